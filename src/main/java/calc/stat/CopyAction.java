/*
 * Builds the text for a copy on the statistics screen. It takes the expression of the clicked
 * display, or else the output display of the screen's stat source. It exports that as plain text,
 * puts both the expression and the text on the clipboard, and then shows a short toast.
 */
package calc.stat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.common.ui.util.ToastUtil;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import app.clipboard.ClipboardHelper;
import app.export.ExportException;
import app.export.PlainTextExporter;
import app.matrix.input.ExpressionList;

/**
 * Copies what the statistics screen shows to the clipboard as plain text: the expression of the
 * view clicked, or else the output of the screen's display.
 */
class CopyAction {

    private final StatFragment fragment;
    private final Context context;

    CopyAction(StatFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    void run(View view) throws ExportException {
        ExpressionList expression = view instanceof DisplayView ? ((DisplayView) view).getExpression()
                : ((StatDisplayFragment) fragment.getStatSource()).getOutputDisplay().getExpression();
        // If the export throws, the exception leaves run before the clipboard is touched, and no
        // toast is shown.
        ClipboardHelper.getInstance().copy(context, expression, new PlainTextExporter().export(expression));
        ToastUtil.show(context, R.string.copied, Toast.LENGTH_SHORT);
    }
}
