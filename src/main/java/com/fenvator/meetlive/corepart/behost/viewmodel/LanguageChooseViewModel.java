/*
 * Tracks checked languages by ID, starting with ID 1 checked and a count of 1. onNext reports that
 * loading has started, collects the checked IDs and sends them to NetManager. The answer arrives
 * on the main thread only between start and stop. Listener calls are skipped once the weakly held
 * listener has been collected.
 */
package com.fenvator.meetlive.corepart.behost.viewmodel;

import android.databinding.ObservableInt;
import android.util.SparseBooleanArray;

import com.fenvator.meetlive.network.NetManager;
import com.fenvator.meetlive.network.event.SetLanguageSkilledEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanguageChooseViewModel {
    private SparseBooleanArray languages;
    private WeakReference<ViewModelListener> listenerRef;
    /**
     * Starts at 1 to match the ID 1 that the constructor checks in advance.
     */
    public final ObservableInt checkedCount=new ObservableInt(1);

    public LanguageChooseViewModel(){
        languages=new SparseBooleanArray();
        languages.put(1,true);
    }

    public void setListener(ViewModelListener listener) {
        listenerRef=new WeakReference<>(listener);
    }


    /**
     * Each call must report a real change in state, because the count is shifted by one instead of
     * recounted; checking 3 and then unchecking 1 gives 2 and then 1.
     */
    public void onLanguageCheckChange(boolean check,int languageId){
        languages.put(languageId,check);
        int count=checkedCount.get();
        count+=check?1:-1;
        checkedCount.set(count);
    }

    public void onNext(){
        if (listenerRef != null) {
            ViewModelListener listener=listenerRef.get();
            if (listener != null) {
                listener.onLanguageSetting();
            }
        }
        // Unchecked IDs stay stored as false and are filtered out here, and keys come out in
        // ascending order; for example, {1:true, 3:false, 5:true} gives [1, 5].
        ArrayList<Integer> languageIDs=new ArrayList<>();
        int len=languages.size();
        for (int i=0;i<len;++i){
            if (languages.valueAt(i)){
                languageIDs.add(languages.keyAt(i));
            }
        }
        NetManager.getInstance().setSkilledLanguageGroup(languageIDs);
    }

    public void start(){
        EventBus.getDefault().register(this);
    }

    public void stop(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLanguageSkilledEvent(SetLanguageSkilledEvent event){
        if (listenerRef != null) {
            ViewModelListener listener=listenerRef.get();
            if (listener != null) {
                listener.onLanguageSetFinished(event.getRetCode());
            }
        }
    }

    public interface ViewModelListener{
        void onLanguageSetFinished(short retCode);
        void onLanguageSetting();
    }
}
