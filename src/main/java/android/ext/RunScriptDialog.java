package android.ext;

import android.app.AlertDialog;
import android.app.AppHelper;
import android.bridge2.Utils;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.bridge.ValueHelper;

import lasm.AssemblerGuard;

import luaj.ContextHolder;
import luaj.crypto.ViewInflater;

/**
 * The main-view action "run script": asks for the script's file as the record dialog does (a path field with its
 * suggestions and the file browser), and its Run button hands the script to MainService.runScript.
 */
class RunScriptDialog extends BaseDialog implements DialogInterface.OnShowListener {
    private EditTextPath pathField;
    private AlertDialog dialog;

    RunScriptDialog() {
        super(R.drawable.ic_run, R.string.run_script);
    }

    @Override
    public void onClick(View v) {
        // The dialog's Run button: an empty path keeps the dialog open.
        if (v != null && !(v.getTag() instanceof ActionButton)) {
            String path = pathField.getText().toString();
            if (AssemblerGuard.isValid(path)) {
                AppHelper.callMainServiceB(AssemblerGuard.getService(), new Script(path));
                dialog.dismiss();
            }
            return;
        }
        View view = ViewInflater.inflate(R.layout.edit_path, null);
        ((TextView) view.findViewById(R.id.editPathLabel)).setText(R.string.run_script_file);
        pathField = view.findViewById(R.id.editPathEdit);
        pathField.setPathType(1);
        Utils.attach(view.findViewById(R.id.editPathWriteCwd), pathField);
        dialog = new AlertDialog.Builder(ContextHolder.getContext()).setView(view)
                .setPositiveButton(R.string.run_script_start, null).setNegativeButton(R.string.cancel, null).create();
        dialog.setOnShowListener(this);
        ValueHelper.register(dialog, pathField);
    }

    @Override
    public void onShow(DialogInterface d) {
        ValueHelper.configure(d, DialogInterface.BUTTON_POSITIVE, null, this);
    }
}
