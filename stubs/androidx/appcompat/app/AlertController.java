package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController, applying its params to a platform AlertDialog. */
public class AlertController {

    private final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Stand-in for AlertController.AlertParams. */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public DialogInterface.OnKeyListener mOnKeyListener;

        public AlertParams(Context context) {
            mContext = context;
        }

        public void apply(AlertController controller) {
            if (mMessage != null) {
                controller.dialog.setMessage(mMessage);
            }
            if (mPositiveButtonText != null) {
                controller.dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                controller.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
        }
    }

    /** Stand-in for AlertController.AlertParams under its obfuscated name and field names. */
    public static class b_2 extends AlertParams {
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public DialogInterface.OnKeyListener l;

        public b_2(Context context) {
            super(context);
        }

        /** apply. */
        public void a(AlertController controller) {
            mMessage = f;
            mPositiveButtonText = g;
            mPositiveButtonListener = h;
            mNegativeButtonText = i;
            mNegativeButtonListener = j;
            mCancelable = k;
            mOnKeyListener = l;
            apply(controller);
        }
    }
}
