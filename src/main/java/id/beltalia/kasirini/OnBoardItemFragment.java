package id.beltalia.kasirini;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One onboarding page. Its content travels in the arguments bundle, so it is restored when the
 * fragment is re-created.
 */
public class OnBoardItemFragment extends Fragment {

    public int resourceId;
    public String title;
    public String description;

    /**
     * Create pages through this factory. A page built with the plain constructor has no arguments,
     * and its fields stay unset.
     */
    public static OnBoardItemFragment newInstance(String title, int resourceId, String description) {
        // Create an instance of the class
        OnBoardItemFragment fragment = new OnBoardItemFragment();

        // Define bundle for getting all parameters
        Bundle args = new Bundle();

        // Add value to argument bundle
        args.putInt("RESOURCE_ID", resourceId);
        args.putString("TITLE", title);
        args.putString("DESCRIPTION", description);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read the arguments
        Bundle bundle = getArguments();

        // Proceed if bundle is not null
        if (bundle != null) {
            // Get resource id, title and description
            resourceId = bundle.getInt("RESOURCE_ID");
            title = bundle.getString("TITLE");
            description = bundle.getString("DESCRIPTION");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Define new view
        View view = inflater.inflate(R.layout.fragment_on_board_item, container, false);

        // Get all components
        ImageView appImage = view.findViewById(R.id.image);
        TextView appTitle = view.findViewById(R.id.title);
        TextView appDescription = view.findViewById(R.id.description);

        // resourceId must name a real drawable. A value of 0 makes getDrawable throw
        // Resources.NotFoundException.
        appImage.setImageDrawable(getResources().getDrawable(resourceId));
        appTitle.setText(title);
        appDescription.setText(description);

        return view;
    }

}
