/*
 * Integer ids for the bindable properties and layout variables that data binding code passes to
 * calls such as setVariable and notifyPropertyChanged. Ids follow case-sensitive alphabetical
 * order of the names, starting at 1 after _all, so adding or renaming a name can shift every later
 * id. As static final int constants they are copied into the code that uses them, so that code has
 * to be rebuilt whenever the numbers change.
 */
package com.fenvator.meetlive;

public class BR {
  /**
   * Id 0 stands for every property at once: notifying it tells observers to re-read all bound
   * values rather than a single field.
   */
  public static final int _all = 0;
  
  /**
   * The single-letter name sorts first, which is why it takes id 1.
   */
  public static final int a = 1;
  
  public static final int accountID = 2;
  
  public static final int afterThreePojo = 3;
  
  public static final int age = 4;
  
  public static final int autoVideoTalkActivity = 5;
  
  public static final int avatar = 6;
  
  public static final int avatarUrl = 7;
  
  public static final int baseHostDicoverV = 8;
  
  public static final int beLiveHostUploadCoverV = 9;
  
  public static final int beLiveHostUploadEmailV = 10;
  
  public static final int beforeThreeList = 11;
  
  public static final int bigFansPojo = 12;
  
  public static final int blacklistPojo = 13;
  
  public static final int blacklistV = 14;
  
  /**
   * callCoins, callTime and callTimeLong get consecutive ids 15 to 17 because their names share a
   * prefix and sort in that order.
   */
  public static final int callCoins = 15;
  
  public static final int callTime = 16;
  
  public static final int callTimeLong = 17;
  
  public static final int calledName = 18;
  
  public static final int cash = 19;
  
  public static final int chatCost = 20;
  
  public static final int coins = 21;
  
  public static final int confirmWithDrawV = 22;
  
  public static final int consumeHistoryV = 23;
  
  public static final int content = 24;
  
  public static final int creditCardConfig = 25;
  
  public static final int creditCardV = 26;
  
  public static final int cusumeHistoryPojo = 27;
  
  public static final int disPlayID = 28;
  
  public static final int expand = 29;
  
  public static final int expandView = 30;
  
  public static final int extra = 31;
  
  public static final int favoriteVM = 32;
  
  public static final int featuredGirlDetailsV = 33;
  
  public static final int featuredGirlPojo = 34;
  
  public static final int featuredV = 35;
  
  public static final int firstPrice = 36;
  
  public static final int foldExpandView = 37;
  
  public static final int foldView = 38;
  
  public static final int followPojo = 39;
  
  public static final int followV = 40;
  
  public static final int freeCoins = 41;
  
  public static final int giftCoins = 42;
  
  public static final int googlePlayConfigPojo = 43;
  
  public static final int googleV = 44;
  
  public static final int homePageV = 45;
  
  public static final int host = 46;
  
  public static final int hostDiscoverUserPojo = 47;
  
  public static final int hostDiscoverV = 48;
  
  public static final int hostPersonalV = 49;
  
  public static final int instantV = 50;
  
  public static final int instantVM = 51;
  
  public static final int isHost = 52;
  
  public static final int location = 53;
  
  public static final int loginRegisterV = 54;
  
  public static final int loginV = 55;
  
  public static final int messageV = 56;
  
  public static final int messagesPojo = 57;
  
  public static final int messagesV = 58;
  
  public static final int msgErrorImgVisible = 59;
  
  public static final int msgProgrssImgVisible = 60;
  
  public static final int myBigFansV = 61;
  
  public static final int name = 62;
  
  public static final int newVM = 63;
  
  public static final int normalUserPersonalDetailsV = 64;
  
  public static final int otherName = 65;
  
  public static final int paypalConfigPojo = 66;
  
  public static final int paypalID = 67;
  
  public static final int paypalV = 68;
  
  public static final int personalDetailsV = 69;
  
  public static final int personalV = 70;
  
  public static final int popularVM = 71;
  
  public static final int position = 72;
  
  /**
   * position and positon are separate names with separate ids, 72 and 73; a binding on one is not
   * updated by a change notified under the other.
   */
  public static final int positon = 73;
  
  public static final int price = 74;
  
  public static final int rangking = 75;
  
  public static final int rankingPosition = 76;
  
  public static final int rankingV = 77;
  
  public static final int rechargeV = 78;
  
  public static final int registerFistStepV = 79;
  
  public static final int registerSecondV = 80;
  
  public static final int registerThirdV = 81;
  
  public static final int registerV = 82;
  
  public static final int rgColor = 83;
  
  public static final int richPojo = 84;
  
  public static final int richVM = 85;
  
  public static final int settingV = 86;
  
  public static final int shareV = 87;
  
  public static final int signature = 88;
  
  public static final int talkAvatarUrl = 89;
  
  public static final int talkContent = 90;
  
  public static final int talkImgVisible = 91;
  
  public static final int talkObject = 92;
  
  public static final int talkTextVisible = 93;
  
  public static final int talkTime = 94;
  
  public static final int textErrorImgVisible = 95;
  
  public static final int textProgrssImgVisible = 96;
  
  public static final int time = 97;
  
  public static final int totalCoins = 98;
  
  public static final int type = 99;
  
  public static final int unReadTalkCount = 100;
  
  public static final int userV = 101;
  
  /**
   * Uppercase letters sort before lowercase ones, so vTRecordBean (102) comes ahead of videoTalkV
   * (103).
   */
  public static final int vTRecordBean = 102;
  
  public static final int videoTalkV = 103;
  
  /**
   * A layout variable named viewModel is set with this id, for example setVariable(BR.viewModel,
   * model).
   */
  public static final int viewModel = 104;
  
  public static final int vip = 105;
  
  public static final int withdrawApplySuccessV = 106;
  
  public static final int withdrawRecordPojo = 107;
  
  public static final int withdrawRecordV = 108;
  
  /**
   * withdrawV holds the highest id, 109, so the class defines 110 ids counting _all; a new name
   * sorting after it would take 110.
   */
  public static final int withdrawV = 109;
}
