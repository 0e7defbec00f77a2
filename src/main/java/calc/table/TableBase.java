package calc.table;

import java.io.CharArrayWriter;
import java.io.InvalidObjectException;

import app.matrix.input.ExpressionList;
import app.core.LogHost;
import app.table.model.TableInput;
import app.table.model.TableListener;
import app.table.model.TableResult;

public class TableBase {
    public InvalidObjectException lastFailure;
    protected IllegalArgumentException lastArgError;

    private ArithmeticException mathError;

    private CharArrayWriter createWriter() {
        return null;
    }


    protected Class getTableType() {
        return null;
    }

    /**
     * 输出模块 接口
     */
    public interface TableView extends LogHost.LogSink {
        /**
         * 获取当前表达式对象
         *
         * @return 当前表达式
         */
        TableInput getState();


        /**
         * 设置表格输入项
         */
        void setRow(int index, ExpressionList output, ExpressionList result);

        /**
         * 显示计算结果表格
         */
        void showTable(TableResult result);


        /**
         * 显示函数表达式
         */
        void setResult(ExpressionList result);

        /**
         * The first flag shows or hides the input area, the second the result table.
         */
        void setVisibilities(boolean showInput, boolean showTable);

        /**
         * The input line shows and edits this list.
         */
        void setItems(ExpressionList items);

        /**
         * Puts the input's cursor at this index.
         */
        void setRowCount(int count);

        /**
         * Empties the input line.
         */
        void clearRows();

        /**
         * Redraws the input, ready for keys.
         */
        void refresh();

        /**
         * A calculation starts: the input takes no keys until it ends.
         */
        void beginUpdate();

        /**
         * Empties the output line.
         */
        void clearTable();
    }

    /**
     * 输入模块 接口
     */
    public interface TableRequestListener extends LogHost.LogSessionFactory {
        /**
         * 系统发起数据请求
         */
        void onRequest(TableListener input);
    }
}
