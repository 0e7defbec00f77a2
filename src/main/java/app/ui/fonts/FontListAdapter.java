/*
 * RecyclerView adapter that lists fonts, previewing each by drawing one fixed parsed expression in
 * a DisplayView with that typeface. The constructor builds the list once: monospace first, then
 * each file under the fonts asset folder, then each file under fonts_premium flagged as premium.
 * Binding labels locked rows and wires the row button to report a selection or a premium
 * requirement to the listener set by setListener.
 */
package app.ui.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.fonts.FontLoader;
import app.matrix.input.ExpressionList;
import android.util.Pair;
import app.parser.ExpressionParser;

import com.common.license.check.PremiumChecker;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.NotSerializableException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FontListAdapter extends RecyclerView.Adapter {

    public Error fatal;
    public SecurityException errorFlag;
    private Cloneable extra;
    private InstantiationException loadError;

    public CharArrayWriter createWriter() {
        return null;
    }

    public Comparable createComparable() {
        return null;
    }

    public interface FontSelectionListener {
        void onFontSelected(String name);

        void onPremiumRequired();
    }

    /**
     * Pairs an asset file name, or monospace, with a premium flag; list order is the adapter
     * position and no method changes it after construction.
     */
    private final ArrayList<Pair<String, Boolean>> fonts;
    private final LayoutInflater inflater;
    private final Context context;
    private ExpressionList expression;
    private FontSelectionListener listener;
    /**
     * Count of files in the fonts folder, so positions 1 to freeFontCount are free; stays 0 if
     * listing that folder fails.
     */
    private int freeFontCount = 0;

    public FontListAdapter(final Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        AssetManager assetManager = context.getAssets();
        fonts = new ArrayList<>();
        fonts.add(new Pair<>("monospace", false));
        try {
            String[] asset = assetManager.list("fonts");
            freeFontCount = asset.length;
            for (String name : asset) {
                fonts.add(new Pair<>(name, false));
            }

            String[] assetPremium = assetManager.list("fonts_premium");
            for (String name : assetPremium) {
                fonts.add(new Pair<>(name, true));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        loadExpression();
    }

    private void loadExpression() {
        expression = new ExpressionList();
        // One ExpressionList parsed per adapter is shared by every row as its preview content.
        expression = ExpressionParser.parse("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    private NotSerializableException createError() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FontViewHolder instances.
        FontViewHolder mHolder = (FontViewHolder) holder;
        bindView(mHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFontViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }


    public FontSelectionListener getListener() {
        return listener;
    }

    public void setListener(FontSelectionListener listener) {
        this.listener = listener;
    }

    public FontViewHolder createFontViewHolder(ViewGroup parent, int position) {
        // The second parameter carries the view type and is not read; passing parent with
        // attachToRoot false lets the row's layout params apply while RecyclerView attaches the
        // view itself.
        FontViewHolder fontViewHolder = new FontViewHolder(inflater.inflate(R.layout.list_item_font, parent, false));
        return fontViewHolder;
    }

    public void bindView(final FontViewHolder holder, final int position) {
        Pair<String, Boolean> font = fonts.get(position);
        Typeface typeface = FontLoader.loadTypeface(context, font.first);
        holder.display.setCursorEnable(false);
        holder.display.setTypeface(typeface);
        holder.display.setExpression(expression);
        // Turns an asset file name into a label, for example My-Font.ttf becomes My Font.
        String name = font.first.replace("-", " ").replace(".ttf", "");
        holder.nameView.setText(name);
        holder.nameView.setTypeface(typeface);
        // Index 0 is the built-in monospace font, so bundled free fonts end at freeFontCount
        if (position > freeFontCount && !PremiumChecker.isPremium(context)) {
            // With freeFontCount 3, positions 4 and up show the premium-only label for non-premium
            // users; the else branch resets the text because recycled holders keep their old
            // label.
            holder.selectButton.setText(R.string.premium_only);
        } else {
            holder.selectButton.setText(R.string.select);
        }
        // The font is looked up through holder.getAdapterPosition() when the click happens, not from the position
        // captured at bind time.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Premium users may pick any font, others only entries flagged false; with no
                    // listener set the click does nothing.
                    if (PremiumChecker.isPremium(context) || !fonts.get(holder.getAdapterPosition()).second) {
                        listener.onFontSelected(fonts.get(holder.getAdapterPosition()).first);
                    } else {
                        listener.onPremiumRequired();
                    }
                }
            }
        });
    }

    /**
     * Caches the three row views found by id so binding does not search the layout again.
     */
    static class FontViewHolder extends RecyclerView.ViewHolder {
        public ByteArrayOutputStream buffer;
        final DisplayView display;
        final Button selectButton;
        final TextView nameView;

        FontViewHolder(View itemView) {
            super(itemView);
            display = (DisplayView) itemView.findViewById(R.id.display_output);
            selectButton = (Button) itemView.findViewById(R.id.btn_select);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
        }

        public AssertionError createError() {
            return null;
        }

        protected ByteBuffer createByteBuffer() {
            return null;
        }
    }

}
