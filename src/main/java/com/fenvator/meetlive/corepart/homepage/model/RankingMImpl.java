package com.fenvator.meetlive.corepart.homepage.model;

/**
 * 排行榜fragment的model层抽象接口
 */
public class RankingMImpl implements RankingM {
}
