/*
 * Dialog button handler that cancels the dialog it belongs to. It keeps no state, so the single
 * shared INSTANCE can serve every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
