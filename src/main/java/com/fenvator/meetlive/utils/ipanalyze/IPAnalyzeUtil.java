/*
 * Resolves the hosts in the current server address to IP addresses on a background thread named
 * "ip-analyze", so later connects need not wait for DNS. The results are only logged and are not
 * stored by this class. The call returns at once.
 */
package com.fenvator.meetlive.utils.ipanalyze;

import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.utils.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * 预先解析当前服务器地址的 IP，之后连接时就不用再等 DNS。解析在后台线程进行。
 */
public class IPAnalyzeUtil {

    public void anylyzeIP() {
        final String serverAddr = NetManager.getInstance().getCurServerAddr();
        // With no address set, no thread is started.
        if (serverAddr == null || serverAddr.isEmpty()) {
            return;
        }
        new Thread(() -> {
            // 地址可能是多个 "host:port"，用逗号或分号隔开
            for (String addr : serverAddr.split("[,;]")) {
                String host = addr.trim();
                int colon = host.lastIndexOf(':');
                // The port is cut only when there is exactly one colon past the start, so
                // "a.example:8080" becomes "a.example", while an IPv6 literal like "::1" stays
                // whole.
                if (colon > 0 && host.indexOf(':') == colon) {
                    host = host.substring(0, colon);
                }
                // Empty pieces, such as between two separators in a row, are skipped.
                if (host.isEmpty()) {
                    continue;
                }
                try {
                    InetAddress[] ips = InetAddress.getAllByName(host);
                    LogUtil.log(true, "解析 " + host + " : " + Arrays.toString(ips));
                } catch (UnknownHostException e) {
                    // A failed host is only logged, and the loop goes on to the next one.
                    LogUtil.log(true, "解析失败 " + host + " : " + e.toString());
                }
            }
        }, "ip-analyze").start();
    }
}
