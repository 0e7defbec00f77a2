/*
 * Shows a graph document on a GraphView. newInstance stores the document's file path in the
 * arguments. onViewCreated parses that file and, once the graph view reports it has loaded, adds
 * each entry through addExpression. addExpression gives the entry an unused colour and draws
 * function curves. The tangent, derivative and integral toggles act only while exactly one
 * function entry is present. onDestroyView stops rendering and destroys the view.
 */
package app.graph;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.graph.model.FunctionEntry;
import app.graph.model.GraphDocument;
import app.graph.model.GraphEntry;
import app.graph.parser.DocumentParser;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GraphFragment extends android.support.v4.app.Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String DOCUMENT_FILE_KEY = "KEY_DOCUMENT_FILE";
    /**
     * Entries in the order they were added. Colour picking, panel visibility and the three apply
     * methods all read this list.
     */
    private final List<GraphEntry> expressions = new ArrayList<>();
    private GraphView webView;
    private ViewGroup panelView;

    /**
     * The colour is picked before the item is added, so the item does not count against itself.
     * Entries that are not FunctionEntry are stored and counted but not drawn.
     */
    private void addExpression(GraphEntry item) {
        if (item.getColor() == null) {
            int color = ColorPalette.pickUnusedColor(expressions);
            item.setColor(color);
        }

        expressions.add(item);


        if (item instanceof FunctionEntry) {
            FunctionEntry functionItem = (FunctionEntry) item;
            webView.addColoredCurve(functionItem.getExpression(), functionItem.getVariable(), functionItem.getColor());
        }
        updatePanelVisibility();
    }

    private void updatePanelVisibility() {
        // The panel is visible only with exactly one entry. With 0 or 2 entries it is hidden.
        panelView.setVisibility(expressions.size() == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * Creates a new instance that loads the graph document stored at the given path.
     *
     * @return A new instance of fragment GraphFragment.
     */
    public static GraphFragment newInstance(String documentFile) {
        Bundle args = new Bundle();

        args.putString(DOCUMENT_FILE_KEY, documentFile);

        GraphFragment fragment = new GraphFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing unless the only entry is a FunctionEntry. The same guard appears in
     * applyIntegral and applyDerivative.
     */
    private void applyTangent(boolean enabled) {
        if (expressions.size() == 1 && expressions.get(0) instanceof FunctionEntry) {
            if (enabled) {
                webView.showTangent(expressions.get(0).getExpression());
            } else {
                webView.hideTangent(expressions.get(0).getExpression());
            }
        }
    }

    private void applyIntegral(boolean enabled) {
        if (expressions.size() == 1 && expressions.get(0) instanceof FunctionEntry) {
            if (enabled) {
                webView.showIntegral(expressions.get(0).getExpression());
            } else {
                webView.hideIntegral(expressions.get(0).getExpression());
            }
        }
    }

    private void applyDerivative(boolean enabled) {
        if (expressions.size() == 1 && expressions.get(0) instanceof FunctionEntry) {
            if (enabled) {
                webView.showDerivative(expressions.get(0).getExpression());
            } else {
                webView.hideDerivative(expressions.get(0).getExpression());
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_graph, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = (GraphView) view.findViewById(R.id.web_view);


        // The three toggles in this panel report to onCheckedChanged, which dispatches by id.
        panelView = (ViewGroup) view.findViewById(R.id.panel_view);

        ((CompoundButton) panelView.findViewById(R.id.btn_derivative)).setOnCheckedChangeListener(this);
        ((CompoundButton) panelView.findViewById(R.id.btn_integral)).setOnCheckedChangeListener(this);
        ((CompoundButton) panelView.findViewById(R.id.btn_tangent)).setOnCheckedChangeListener(this);
        view.findViewById(R.id.btn_reset_zoom).setOnClickListener(this);

        // Final so the delayed Runnable can capture it.
        final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
        // Calls progressBar.hide() 3000 ms after the view is created, whether or not the graph has
        // loaded.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.hide();
            }
        }, 3000);

        // Without arguments nothing is parsed and no curves are added.
        Bundle args = getArguments();

        if (args != null) {
            String documentFile = args.getString(DOCUMENT_FILE_KEY);
            final File file = new File(documentFile);
            final DocumentParser parser = new DocumentParser();
            final GraphDocument document = new GraphDocument();

            try {
                // Parsing runs here on the calling thread, before the listener is registered. If
                // it throws, no listener is set and the graph stays empty.
                parser.parse(document, file);

                // Curves can only be added once the graph view has finished loading
                webView.setOnGraphLoadedListener(new GraphLoadedListener() {
                    @Override
                    public void onGraphLoaded(GraphView view) {
                        // The whole document is added in iteration order, so the first entry
                        // without a colour gets the first free palette colour.
                        for (GraphEntry expression : document) {
                            addExpression(expression);
                        }
                    }
                });
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onDestroyView() {
        // Rendering is stopped before the view is destroyed, and both happen before
        // super.onDestroyView.
        webView.stopRendering();
        webView.destroy();
        super.onDestroyView();
    }
    public ArrayIndexOutOfBoundsException getSpareError() {
        return null;
    }
    protected Integer getSpareCount() {
        return null;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unknown ids fall through the switch without effect.
        switch (compoundButton.getId()) {
            case R.id.btn_tangent:
                applyTangent(checked);
                break;
            case R.id.btn_derivative:
                applyDerivative(checked);
                break;
            case R.id.btn_integral:
                applyIntegral(checked);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_zoom:
                webView.resetZoom();
                break;
        }
    }
}
