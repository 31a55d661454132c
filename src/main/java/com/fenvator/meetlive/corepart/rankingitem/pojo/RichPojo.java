package com.fenvator.meetlive.corepart.rankingitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜的一行。The header row is built with the no-argument constructor and only carries
 * beforeThreeList (ranks 1 to 3, filled by the model); every later row is one entry.
 */
public class RichPojo extends BaseObservable {

    private String name;
    private String rankingPosition;
    private String signature;
    private final List<RichPojo> beforeThreeList = new ArrayList<>();

    public RichPojo() {
    }

    public RichPojo(String name, String rankingPosition, String signature) {
        this.name = name;
        this.rankingPosition = rankingPosition;
        this.signature = signature;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getRankingPosition() {
        return rankingPosition;
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public List<RichPojo> getBeforeThreeList() {
        return beforeThreeList;
    }
}
