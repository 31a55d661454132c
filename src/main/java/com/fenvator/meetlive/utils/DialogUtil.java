/*
 * Builds the app's modal dialogs from layout files and wires their buttons to one click listener
 * supplied by the caller. The dialogs are returned without being shown, so the caller shows and
 * dismisses them. All but the like/unlike dialog are sized to a 596 by 373 box from a 750 by 1334
 * design, scaled to the real screen. The dialogs differ in layout, in which buttons are wired, in
 * whether the back key can cancel them and, in two variants, in the message text. The shared
 * listener must tell the buttons apart by view id.
 */
package com.fenvator.meetlive.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.selfdefine.view.MyShapeImageView;

public class DialogUtil {

    public static Dialog getHandUpDialog(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.hand_up_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        View cancalTv = view.findViewById(R.id.cancel_tv);
        View handUpTv = view.findViewById(R.id.hand_up_tv);
        cancalTv.setOnClickListener(onClickListener);
        handUpTv.setOnClickListener(onClickListener);
        // Not cancelable: the back key and outside taps do nothing, so the dialog closes only when
        // the listener dismisses it.
        dialog.setCancelable(false);
        // On a 1080 by 1920 screen this gives 596*1080/750 = 858 by 373*1920/1334 = 536 pixels
        // after integer division.
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    public static Dialog getLikeUnlikeDialog(Context context, int themeID, View.OnClickListener onClickListener,String name,String avatarUrl,String info){
        View view = View.inflate(context, R.layout.like_unlike_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        View likeLayout = view.findViewById(R.id.like_layout);
        View unLikeLayout = view.findViewById(R.id.unlike_layout);
        likeLayout.setOnClickListener(onClickListener);
        unLikeLayout.setOnClickListener(onClickListener);
        TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
        nameTv.setText(name);
        TextView infoTv = (TextView) view.findViewById(R.id.some_info_tv);
        infoTv.setText(info);
        MyShapeImageView avatarIv = (MyShapeImageView) view.findViewById(R.id.avatar_iv);
        avatarIv.loadImage(avatarUrl,R.drawable.default_head);
        // Cancelable, so the back key closes it without either layout being clicked.
        dialog.setCancelable(true);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so this dialog takes its layout's own size
        // instead of the scaled box the others use.
        dialog.setContentView(view, new ViewGroup.LayoutParams(-2,-2));
        return dialog;
    }

    //钻石见底
    public static Dialog getCoinsNotEnoughDialog(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    /**
     * Same as getCoinsNotEnoughDialog, except that content_tv shows the not-enough-for-gifts
     * string in place of the layout's own text.
     */
    public static Dialog getCoinsNotEnoughDialog3(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        TextView textView= (TextView) view.findViewById(R.id.content_tv);
        textView.setText(R.string.not_enough_buy_gifts);
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    public static Dialog getAccountKickOutDialog(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.kick_out_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        // Only the ok button is wired; since the dialog is cancelable, the back key also closes it
        // without a click.
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    /**
     * Uses the second coins layout and, unlike getCoinsNotEnoughDialog, can be cancelled with the
     * back key.
     */
    public static Dialog getCoinsNotEnoughDialog1(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout1,null);
        Dialog dialog = new Dialog(context,themeID);
        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    //余额不足
    public static Dialog getCoinsNotEnoughDialog2(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.coins_not_enough_dialog_layout1,null);
        Dialog dialog = new Dialog(context,themeID);
        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        TextView infoTv = (TextView) view.findViewById(R.id.info_tv);
        // Same layout as getCoinsNotEnoughDialog1, with info_tv set to the recharge prompt.
        infoTv.setText(R.string.please_recharge);
        dialog.setCancelable(true);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    //马上充值
    public static Dialog remindRecharge(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.remind_recharge_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        // Not cancelable, like the first coins dialog, so only the listener can close it.
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }

    public static Dialog freeVideoCall(Context context, int themeID, View.OnClickListener onClickListener){
        View view = View.inflate(context, R.layout.free_video_talk_dialog_layout,null);
        Dialog dialog = new Dialog(context,themeID);
        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        // Not cancelable either; the cancel and ok buttons, through the listener, are the only way
        // out.
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(596*DataConst.PHONEWIDTH/750, 373*DataConst.PHONEHEIGHT/1334));
        return dialog;
    }
}
