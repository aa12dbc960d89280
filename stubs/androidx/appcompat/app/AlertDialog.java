/*
 * Stand-in for AndroidX AppCompat's AlertDialog, which no registry here serves: its Builder hands
 * each call on to the framework's android.app.AlertDialog.Builder.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setItems(String[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        /**
         * Returns the framework's android.app.AlertDialog, unlike AppCompat, whose Builder.show()
         * returns its own androidx.appcompat.app.AlertDialog.
         */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
