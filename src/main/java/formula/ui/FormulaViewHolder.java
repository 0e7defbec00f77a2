/*
 * RecyclerView row holder for one formula entry. It looks up, once at construction, the title and
 * its container, two image views with their progress bars and error texts, the images' container,
 * and the favorite toggle, so that an adapter can set them on each bind. Two private methods
 * return null.
 */
package formula.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.OutputStream;

public class FormulaViewHolder extends RecyclerView.ViewHolder {

    public TextView txtTitle;
    public TextView txtError;
    public TextView txtError2;
    public ImageView imageView;
    public ImageView imageView2;
    public ProgressBar progressBar;
    public ProgressBar progressBar2;
    public ViewGroup containerImages;
    public ViewGroup containerText;
    public ToggleButton btnAddToFavorite;

    public FormulaViewHolder(View itemView) {
        super(itemView);

        // Each lookup returns null if the inflated layout lacks that id, so the layout must define
        // all ten ids for every field to be usable.
        this.txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
        this.txtError = (TextView) itemView.findViewById(R.id.txt_error);
        this.txtError2 = (TextView) itemView.findViewById(R.id.txt_error2);
        this.imageView = (ImageView) itemView.findViewById(R.id.image_view);
        this.imageView2 = (ImageView) itemView.findViewById(R.id.image_view2);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        this.progressBar2 = (ProgressBar) itemView.findViewById(R.id.progress_bar2);
        // The images container is bound to the container_image_2 id, and the text container to
        // container_title.
        this.containerImages = (ViewGroup) itemView.findViewById(R.id.container_image_2);
        this.containerText = (ViewGroup) itemView.findViewById(R.id.container_title);
        this.btnAddToFavorite = (ToggleButton) itemView.findViewById(R.id.btn_add_to_favorite);
    }

    private OutputStream createStream() {
        return null;
    }
    private Byte createStatus() {
        return null;
    }
}
