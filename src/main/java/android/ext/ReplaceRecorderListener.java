package android.ext;

import android.content.DialogInterface;

/** Confirms replacing the active recorder: finishes it, then writes to the new path. */
class ReplaceRecorderListener implements DialogInterface.OnClickListener {
    final PathEditDialog owner;
    final int which;

    ReplaceRecorderListener(PathEditDialog owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        MainService service = lasm.AssemblerGuard.getService();
        service.scriptRunner.writeHeader();
        luaj.crypto.LuaHelper.register(service, null);
        PathEditDialog.dispatchClick(owner, dialog, which);
    }
}
