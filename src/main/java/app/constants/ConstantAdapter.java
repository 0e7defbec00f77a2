/*
 * Backs a RecyclerView of constants. onCreateViewHolder inflates the row layout and keeps its
 * three views in a holder, and onBindViewHolder fills those views from the constant at that
 * position. A click then reports through the shared callback, as if a calculation had produced
 * that constant.
 */
package app.constants;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.algebra.Constant;
import app.calc.result.ExpressionResult;
import app.calc.task.BaseCalcTask;
import app.matrix.input.ExpressionList;
import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The rows of the constants list: each shows a constant's symbol and name. A tap hands the
 * callback a result whose only token is the constant.
 */
public class ConstantAdapter extends RecyclerView.Adapter<ConstantAdapter.ConstantViewHolder> {

    /**
     * Kept as given rather than copied, so after a change to this list the adapter must be
     * notified before the rows show it.
     */
    private final ArrayList<Constant> constants;
    private final BaseCalcTask.ResultCallback callback;

    public ConstantAdapter(ArrayList<Constant> constants, BaseCalcTask.ResultCallback callback) {
        this.constants = constants;
        this.callback = callback;
    }

    @Override
    public ConstantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout parameters be resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.jeopxncfsattpqowvjfsckanfwgixyva_bldrrmtiwtpixthlalvu, parent, false);
        return new ConstantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstantViewHolder holder, int position) {
        final Constant constant = constants.get(position);
        holder.numberView.setText(constant.getSymbol());
        holder.nameView.setText(constant.getConstantName());
        // A new listener is set on every bind because holders are reused; it captures this
        // position's constant, so a recycled row never reports the constant it showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onResult(new ExpressionResult(new ExpressionList(constant)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return constants.size();
    }

    static class ConstantViewHolder extends RecyclerView.ViewHolder {

        final TextView nameView;
        final TextView numberView;
        final View rootView;

        /**
         * The three views are looked up once per holder, not on every bind.
         */
        ConstantViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            numberView = itemView.findViewById(R.id.txt_number);
            rootView = itemView.findViewById(R.id.root);
        }
    }
}
