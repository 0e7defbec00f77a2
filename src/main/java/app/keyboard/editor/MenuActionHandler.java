/*
 * Handles popup menu clicks over an expression display view by mapping each item id to one action.
 * The actions are copying the view's expression as plain text, LaTeX or MathML, sharing it as
 * plain text, exporting the view as a PNG to share, or broadcasting a paste request. Text exports
 * go through copyResult, which either shares the text or copies it to the clipboard and shows a
 * toast; image export goes through exportImage and a share chooser. Export failures in both paths
 * are caught, printed and shown as a toast rather than thrown back to the menu.
 */
package app.keyboard.editor;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

import app.clipboard.ClipboardHelper;
import app.export.ExportException;
import app.export.ImageExporter;
import app.export.LatexExporter;
import app.export.MathMlExporter;
import app.export.PlainTextExporter;
import app.export.TextExporter;
import app.matrix.input.ExpressionList;

import com.calc.common.util.ClipboardUtil;
import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.ExpressionDisplayView;

import java.io.BufferedInputStream;
import java.math.BigInteger;

public class MenuActionHandler implements PopupMenu.OnMenuItemClickListener {
    private final ExpressionDisplayView view;
    public BufferedInputStream stream;
    protected BigInteger expressionValue;

    public MenuActionHandler(ExpressionDisplayView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each export case reads the expression from the view at click time, so the current list
        // is exported, and then breaks to the final return true that marks the click as consumed.
        switch (menuItem.getItemId()) {
            case R.id.action_export_plain_text:
                copyResult(new PlainTextExporter(), view.getExpression(), false);
                break;
            case R.id.action_export_latex:
                copyResult(new LatexExporter(), view.getExpression(), false);
                break;
            case R.id.action_export_mathml:
                copyResult(new MathMlExporter(), view.getExpression(), false);
                break;
            case R.id.action_share:
                copyResult(new PlainTextExporter(), view.getExpression(), true);
                break;
            case R.id.action_export_to_image:
                exportImage(new ImageExporter(), view);
                break;

            case R.id.action_paste:
                sendPasteAction();
                // Unlike the export cases, paste returns false after sending the broadcast, which
                // tells the popup menu the click was not consumed.
                return false;

            default:
                return false;
        }
        return true;
    }

    private void sendPasteAction() {
        // The request carries only an action string and no extras; any receiver registered for
        // that action gets it.
        Intent intent = new Intent();
        intent.setAction("casio.calculator.keyboards.ACTION_PASTE");
        view.getContext().sendBroadcast(intent);
    }

    /**
     * Save a copy of the result to the device clipboard
     * or if share is true share the exported expression to other apps
     *
     * @param exporter the exporter which export the expression list
     *                 to the suitable target format
     * @param share    true -> share the exported text to other apps
     *                 false -> copy the result to the device clipboard
     */
    private void copyResult(TextExporter<ExpressionList, String> exporter, ExpressionList expression, boolean share) {
        try {
            String exportedResult = exporter.export(expression);
            // Sharing skips the clipboard and the toast; only the copy branch stores the result
            // and confirms it.
            if (share)
                ClipboardUtil.shareText(view.getContext(), exportedResult);
            else {
                // Passes both the expression list and its exported text, so the clipboard helper
                // gets the structured form as well as the string.
                ClipboardHelper.getInstance().copy(view.getContext(), expression, exportedResult);
                ToastUtil.show(view.getContext(), R.string.copied, Toast.LENGTH_SHORT);
            }
        } catch (ExportException e) {
            // On failure nothing is copied or shared; the stack trace is printed and the exception
            // message is shown as a short toast.
            e.printStackTrace();
            ToastUtil.show(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Export the expression list into an image which can be shared to other app
     */
    private void exportImage(ImageExporter exporter, ExpressionDisplayView view) {
        try {
            Uri uri = exporter.export(view);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // Grants the receiving app read access to the exported image URI, which a content URI
            // owned by this app needs before another app can open it.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser lets the user pick the target app each time, titled by the share-image
            // string.
            view.getContext().startActivity(Intent.createChooser(shareIntent, view.getContext().getString(R.string.message_share_image)));
        } catch (ExportException e) {
            e.printStackTrace();
            ToastUtil.show(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
