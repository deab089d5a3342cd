/*
 * Supplies an expandable menu list: groups is the ordered list of top-level MenuModels, and
 * children maps each group object to its submenu entries. Group rows show a name and an icon,
 * while child rows show only a name. Both row builders reuse convertView when the list supplies
 * one and inflate their own layout otherwise. Group and child positions double as ids.
 */
package id.beltalia.kasirini.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.beltalia.kasirini.Object.MenuModel;
import id.beltalia.kasirini.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

	final public Context context;
	final public List<MenuModel> groups;
	/**
	 * Keyed by the group objects themselves, so lookups rely on MenuModel's equals and hashCode.
	 */
	final public HashMap<MenuModel, List<MenuModel>> children;

	public ExpandableMenuAdapter(final Context context, final ArrayList<MenuModel> groups, final HashMap<MenuModel, List<MenuModel>> children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	@Override
	public Object getChild(final int groupPosition, final int childPosition) {
		// Resolves the group object at groupPosition first, then indexes into that group's child
		// list.
		return this.children.get(this.groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
		final MenuModel model = (MenuModel) getChild(groupPosition, childPosition);
		if (convertView == null) {
			final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null root, so the parent's layout params are not applied at
			// inflation time.
			convertView = inflater.inflate(R.layout.list_group_child, null);
		}

		final TextView lbl = convertView.findViewById(R.id.lblListItem);
		lbl.setText(model.getMenuName());

		return convertView;
	}

	@Override
	public int getChildrenCount(final int groupPosition) {
		// A group with no map entry counts as having zero children, so it shows no child rows when
		// expanded.
		if (this.children.get(this.groups.get(groupPosition)) == null) {
			return 0;
		}
		return this.children.get(this.groups.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(final int groupPosition) {
		return this.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.groups.size();
	}

	@Override
	public long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
		final MenuModel model = (MenuModel) getGroup(groupPosition);
		if (convertView == null) {
			final LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_group_header, null);
		}

		final TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
		lblListHeader.setText(model.getMenuName());

		final ImageView icon = convertView.findViewById(R.id.icon);
		// getMenuIcon is used directly as a drawable resource id.
		icon.setImageResource(model.getMenuIcon());

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// The ids are plain positions, which shift whenever the lists change, so they are not
		// declared stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(final int groupPosition, final int childPosition) {
		// Every child row is selectable.
		return true;
	}
}
