/*
 * On success, merges a result map into the attribution map it was built with, passes that map as
 * JSON under the key "deeplinkAttribution" to AppsFlyerLib.ˏ, then passes it to
 * AppsFlyerLib.access$20900. The failure path sends the unmerged map the same way and gives the
 * message to onAttributionFailure.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$4
  implements t.b
{
  private AppsFlyerLib lib;
  private Map attributionData;
  private WeakReference contextReference;
  
  AppsFlyerLib$4(AppsFlyerLib paramAppsFlyerLib, Map paramMap, WeakReference paramWeakReference)
  {
    this.lib = paramAppsFlyerLib;
    this.attributionData = paramMap;
    this.contextReference = paramWeakReference;
  }
  
  public final void ॱ(String paramString)
  {
    // When AppsFlyerLib.ˋॱ is null the failure path does nothing, not even the JSON step.
    if (AppsFlyerLib.ˋॱ != null)
    {
      sendDeepLinkAttribution(this.attributionData);
      AppsFlyerLib.ˋॱ.onAttributionFailure(paramString);
    }
  }
  
  public final void ˎ(Map<String, String> paramMap)
  {
    Iterator localIterator = paramMap.keySet().iterator();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      // Result entries overwrite equal keys in the map given at construction: {a=1} merged with
      // {a=2, b=3} becomes {a=2, b=3}.
      this.attributionData.put(str, paramMap.get(str));
    }
    sendDeepLinkAttribution(this.attributionData);
    AppsFlyerLib.access$20900(this.attributionData);
  }
  
  private void sendDeepLinkAttribution(Map<String, String> paramMap)
  {
    // The context is held weakly, so once it has been collected the JSON is neither built nor
    // passed on.
    if (this.contextReference.get() != null)
    {
      String str = new JSONObject(paramMap).toString();
      AppsFlyerLib.ˏ((Context)this.contextReference.get(), "deeplinkAttribution", str);
    }
  }
}
