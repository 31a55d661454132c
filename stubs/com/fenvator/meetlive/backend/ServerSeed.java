package com.fenvator.meetlive.backend;

import Protoco.Account;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): the seed data
 * file server-seed.json beside this class, read with Gson. It holds the server's own settings
 * (address, version status, limits), the global params sent with every login, the host accounts
 * their video shows and a few user accounts. The system property "meetlive.server.seed" may name another file.
 */
public class ServerSeed {
    public String serverAddr;
    public int versionStatus;
    public String downloadAddr;
    public int minAge;
    public int maxAge;
    public int maxPhotoNum;
    public int firstAccountId;
    public int newAccountDiamond;
    public List<String> bannedDevices = new ArrayList<>();
    public GlobalParamSeed globalParam;
    public List<UserRecord> hosts = new ArrayList<>();
    /** User accounts that exist from the start (e-mail logins with a balance). */
    public List<UserRecord> users = new ArrayList<>();
    public List<VideoShowRecord> videoShows = new ArrayList<>();
    /** Hosts, followers and followings per page of a list request. */
    public int pageSize = 20;
    /** Coins spent before the start (BackendServer.spendings), dated daysAgo days back, oldest first. */
    public List<SpendingSeed> spendings = new ArrayList<>();

    public static ServerSeed load() {
        String path = System.getProperty("meetlive.server.seed");
        try (InputStream in = path != null ? new FileInputStream(path)
                : ServerSeed.class.getResourceAsStream("server-seed.json")) {
            if (in == null) {
                throw new IllegalStateException("server-seed.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), ServerSeed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the server seed", e);
        }
    }

    /** One video show of a host. */
    public static class VideoShowRecord {
        public int videoId;
        public int anchorId;
        public String video;
        public String thumb;
        public int videoWidth;
        public int videoHeight;
        public int likes;
        public boolean xRated;
        /** Accounts that like the show (likeVideoShow); likes is the total, the seeded likes included. */
        public Set<Integer> likedBy = new LinkedHashSet<>();
        /** Accounts that unlocked the x-rated show with coins (unlockVideoShow). */
        public Set<Integer> unlockedBy = new LinkedHashSet<>();
    }

    /** One earlier spending: as BackendServer.Spending, with its age in days instead of a time. */
    public static class SpendingSeed {
        public int payerId;
        public int objId;
        public int costType;
        public int daysAgo;
        public int callDuration;
        public int callCost;
        public int giftCost;
        public int chatCost;
        public int unlockVideoCost;

        BackendServer.Spending toSpending() {
            BackendServer.Spending s = new BackendServer.Spending();
            s.payerId = payerId;
            s.objId = objId;
            s.costType = costType;
            s.time -= daysAgo * 24L * 3600 * 1000;
            s.callDuration = callDuration;
            s.callCost = callCost;
            s.giftCost = giftCost;
            s.chatCost = chatCost;
            s.unlockVideoCost = unlockVideoCost;
            return s;
        }
    }

    public static class GiftSeed {
        public int giftId;
        public int giftPrice;
    }

    /** One purchasable product; the same shape serves every pay channel. */
    public static class ProductSeed {
        public String productId;
        public int productType;
        public float priceUSD;
        public int baseCount;
        public int extraCount;
    }

    public static class GlobalParamSeed {
        public List<GiftSeed> giftConfigs = new ArrayList<>();
        public int chatPriceUser;
        public boolean isInReview;
        public List<Integer> rechargeTypes = new ArrayList<>();
        public List<ProductSeed> googlePlayConfigs = new ArrayList<>();
        public List<ProductSeed> paypalConfigs = new ArrayList<>();
        public List<ProductSeed> creditCardConfigs = new ArrayList<>();
        public List<ProductSeed> cashuConfigs = new ArrayList<>();
        public int sVipDiamondReward;
        public boolean isVideoShowBanned;
        public boolean isBannerAdOn;
        public boolean webPayCondition;
        public String androidAnhocrAppAddr = "";
        public int videoShowPrice;

        public Account.GlobalParam toProto() {
            Account.GiftConfigList.Builder gifts = Account.GiftConfigList.newBuilder();
            for (GiftSeed g : giftConfigs) {
                gifts.addGiftConfig(Account.GiftConfig.newBuilder().setGiftId(g.giftId).setGiftPrice(g.giftPrice));
            }
            Account.GooglePlayConfigList.Builder google = Account.GooglePlayConfigList.newBuilder();
            for (ProductSeed p : googlePlayConfigs) {
                google.addGooglePlayConfig(Account.GooglePlayConfig.newBuilder().setProductId(p.productId)
                        .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
            }
            Account.PaypalConfigList.Builder paypal = Account.PaypalConfigList.newBuilder();
            for (ProductSeed p : paypalConfigs) {
                paypal.addPaypalConfig(Account.PaypalConfig.newBuilder().setProductId(p.productId)
                        .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
            }
            Account.CreditCardConfigList.Builder card = Account.CreditCardConfigList.newBuilder();
            for (ProductSeed p : creditCardConfigs) {
                card.addCreditCardConfig(Account.CreditCardConfig.newBuilder().setProductId(p.productId)
                        .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
            }
            Account.CashuConfigList.Builder cashu = Account.CashuConfigList.newBuilder();
            for (ProductSeed p : cashuConfigs) {
                cashu.addCashuConfig(Account.CashuConfig.newBuilder().setProductId(p.productId)
                        .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
            }
            return Account.GlobalParam.newBuilder()
                    .setGiftConfigs(gifts)
                    .setChatPriceUser(chatPriceUser)
                    .setWithdrawTypeList(Account.WithdrawTypeList.getDefaultInstance())
                    .setIsInReview(isInReview)
                    .setRechargeTypeList(Account.RechargeTypeList.newBuilder().addAllRechargeType(rechargeTypes))
                    .setPaypalConfigs(paypal)
                    .setGooglePlayConfigs(google)
                    .setCreditCardConfigs(card)
                    .setCashuConfigs(cashu)
                    .setSVipDiamondReward(sVipDiamondReward)
                    .setIsVideoShowBanned(isVideoShowBanned)
                    .setIsBannerAdOn(isBannerAdOn)
                    .setWebPayCondition(webPayCondition)
                    .setAndroidAnhocrAppAddr(androidAnhocrAppAddr)
                    .setVideoShowPrice(videoShowPrice)
                    .build();
        }
    }
}
