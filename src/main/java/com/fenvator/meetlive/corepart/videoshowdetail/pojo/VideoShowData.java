/*
 * Holds one video show for display and playback, copied from an Account.VideoShow message and
 * passed between Android components as a Parcelable. The first constructor copies the message
 * fields and turns the message's unlocked flag into isLocked. The second constructor also records
 * a list position, which otherwise stays 0. Every field can be changed through its setter after
 * creation. writeToParcel and the Parcel constructor must keep the same field order, because the
 * parcel carries no field names.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.pojo;

import Protoco.Account;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShowData implements Parcelable {

    private int followers;

    private boolean isFollowed;

    private boolean isLiked;

    private String avartar;

    private String video;

    private String thumb;

    private String name;

    private int videoId;

    private int anchorId;

    private int likes;

    private int videoWidth;
    private int videoHeight;

    /**
     * Index of the entry in its list. equals compares only this value.
     */
    private int position;

    private boolean isLocked;

    public VideoShowData(Account.VideoShow videoShow) {
        this.followers = videoShow.getFollowers();
        this.isFollowed = videoShow.getIsFollowed();
        this.isLiked = videoShow.getIsLiked();
        this.avartar = videoShow.getAvartar();
        this.video = videoShow.getVideo();
        this.anchorId = videoShow.getAnchorId();
        this.videoId = videoShow.getVideoId();
        this.thumb = videoShow.getThumb();
        this.name = videoShow.getName();
        this.likes = videoShow.getLikes();

        this.videoHeight = videoShow.getVideoHeight();
        this.videoWidth = videoShow.getVideoWidth();
        // The message reports unlocked, so the flag is negated here; an unlocked video gives
        // isLocked false.
        this.isLocked = !videoShow.getUnlocked();
    }

    public VideoShowData(Account.VideoShow videoShow,int position){
        // Copies all the message fields first, then sets the position that the one-argument
        // constructor leaves at 0.
        this(videoShow);
        this.position=position;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getAvartar() {
        return avartar;
    }

    public void setAvartar(String avartar) {
        this.avartar = avartar;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof VideoShowData)) {
            return false;
        }
        VideoShowData shows = (VideoShowData) obj;
        // Two entries are equal whenever their positions match, whatever video they hold. For
        // example, two entries built with the one-argument constructor both have position 0 and so
        // compare equal, and List.contains or indexOf will treat them as the same.
        return shows.getPosition() == position;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.followers);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        // Parcel.writeString accepts null, so a missing string is read back as null.
        dest.writeString(this.avartar);
        dest.writeString(this.video);
        dest.writeString(this.thumb);
        dest.writeString(this.name);
        dest.writeInt(this.videoId);
        dest.writeInt(this.anchorId);
        dest.writeInt(this.likes);
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);

        // position and isLocked are written last. Any new field must be added at the matching
        // point both here and in the Parcel constructor.
        dest.writeInt(this.position);
        dest.writeByte(this.isLocked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any mismatch would shift
     * every value read after it.
     */
    protected VideoShowData(Parcel in) {
        this.followers = in.readInt();
        this.isFollowed = in.readByte() != 0;
        this.isLiked = in.readByte() != 0;
        this.avartar = in.readString();
        this.video = in.readString();
        this.thumb = in.readString();
        this.name = in.readString();
        this.videoId = in.readInt();
        this.anchorId = in.readInt();
        this.likes = in.readInt();
        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();

        this.position = in.readInt();
        this.isLocked = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild entries from a parcel. newArray lets it create
     * typed arrays of them.
     */
    public static final Creator<VideoShowData> CREATOR = new Creator<VideoShowData>() {
        @Override
        public VideoShowData createFromParcel(Parcel source) {
            return new VideoShowData(source);
        }

        @Override
        public VideoShowData[] newArray(int size) {
            return new VideoShowData[size];
        }
    };
}
