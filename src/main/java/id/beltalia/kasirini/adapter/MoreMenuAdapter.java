/*
 * Lists extra menu entries with a title, description and icon, and shows either an add button or a
 * remove button depending on whether the entry's id is already in the MainMenuSetting's menu list.
 * Clicks on the row and on both buttons go to one handler, which records the position and passes
 * the clicked View and position to the ListenerDispatcher2 given to the constructor. The adapter
 * itself does not change the settings, so the buttons switch only after a rebind follows a change
 * to the menu list.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.beltalia.kasirini.ListenerDispatcher2;
import id.beltalia.kasirini.Object.MainMenuSetting;
import id.beltalia.kasirini.Object.menu.MoreMenu;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.List;

public final class MoreMenuAdapter extends RecyclerView.Adapter {

    public final MainMenuSetting settings;
    public final MoreMenuListener listener;
    public final List<MoreMenu> menus;
    public int selectedPosition = -1;

    /**
     * The dispatcher is stored under the MoreMenuListener type and cast back to
     * ListenerDispatcher2 in onClick, so the field must keep holding that type.
     */
    public MoreMenuAdapter(MainMenuSetting settings, ArrayList<MoreMenu> menus, ListenerDispatcher2 listener) {
        this.menus = menus;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.menus.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = Util.CommonUtils.inflateView(viewGroup, R.layout.more_menu_item, viewGroup, false);
        return new MoreMenuViewHolder(v, this.listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {

        MoreMenu menu = this.menus.get(position);

        MoreMenuViewHolder viewHolder = (MoreMenuViewHolder) vh;

        String title = menu.getTitle();
        viewHolder.titleView.setText(title);
        viewHolder.descriptionView.setText(menu.getDescription());

        // getImage() is used as a drawable resource id.
        viewHolder.imageView.setImageResource(menu.getImage());

        // The settings list is read on each bind, so the buttons reflect it only as of the most
        // recent rebind.
        boolean containMenu = this.settings.getMenuList().contains(menu.getId());
        View addToMenuView = viewHolder.addButton;
        View removeFromMenuView = viewHolder.removeButton;
        // Exactly one of the two buttons is visible; both branches set both views because recycled
        // holders keep the visibility from their last row.
        if (containMenu) {
            addToMenuView.setVisibility(View.GONE);
            removeFromMenuView.setVisibility(View.VISIBLE);
        } else {
            addToMenuView.setVisibility(View.VISIBLE);
            removeFromMenuView.setVisibility(View.GONE);
        }
    }

    public interface MoreMenuListener {
    }

    public final class MoreMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView imageView;
        public final MaterialButton addButton;
        public final MaterialButton removeButton;
        public final MoreMenuListener listener;

        public MoreMenuViewHolder(View itemView, MoreMenuListener listener) {
            super(itemView);
            this.listener = listener;
            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.descriptionView = (TextView) itemView.findViewById(R.id.description);
            this.imageView = (ImageView) itemView.findViewById(R.id.image);
            this.addButton = (MaterialButton) itemView.findViewById(R.id.add_to_menu);
            this.removeButton = (MaterialButton) itemView.findViewById(R.id.remove_from_menu);
            // The local variable is named View, which hides the class name inside this
            // constructor.
            View View = itemView.findViewById(R.id.container);
            View.setOnClickListener(this);
            addButton.setOnClickListener(this);
            removeButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // selectedPosition is updated even when the position is -1, and the click is then
            // dropped.
            selectedPosition = getAdapterPosition();
            if (selectedPosition == -1) {
                return;
            }
            ((ListenerDispatcher2) this.listener).dispatchItemClick(v, this.getAdapterPosition());
        }
    }
}
