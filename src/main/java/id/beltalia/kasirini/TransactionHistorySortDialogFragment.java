/*
 * Shows a sort picker dialog with no title. Its radio group starts on the sort type passed in the
 * arguments, and the dialog hands the chosen type back through the parent fragment manager.
 * onCreate reads SORT_TYPE, onCreateView binds the views and checks the matching button, and only
 * after that initial check is a listener attached to the group. On save, sortType is posted as a
 * fragment result under the key TransactionHistorySortDialogFragment, and then a runnable is
 * queued on the main-thread executor. onResume sizes the window for a phone or a tablet.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.listeners.CommonSortRadioListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import Util.StaticHelpers;
import Util.AppExecutors;

public class TransactionHistorySortDialogFragment extends DialogFragment
{

    public static final int DEFAULT_SORT_TYPE = 0;

    @BindView(R.id.sort_group)
    public RadioGroup sortGroup;
    public Unbinder unbinder;

    /**
     * Stays 0 unless the arguments carry SORT_TYPE, and the values 1 to 4 map to the radio buttons
     * sort1 to sort4.
     */
    public int sortType;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Removes the dialog title and makes the window background transparent.
        StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Phones get a full-width window and tablets a fixed width from tablet_dialog_width_600,
        // while height wraps the content in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        } else {
            int width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @OnClick(R.id.save_button)
    public void saveButton()
    {
        Bundle data = new Bundle();
        // A listener registered for this key on the parent fragment manager receives sortType as
        // it stands when save is pressed.
        data.putInt("SORT_TYPE", sortType);
        getParentFragmentManager().setFragmentResult("TransactionHistorySortDialogFragment", data);
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(13, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getInt("SORT_TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history_sort_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A sort type of 0, or any value outside 1 to 4, leaves no button checked.
        switch (sortType) {
            case 1:
                sortGroup.check(R.id.sort1);
                break;
            case 2:
                sortGroup.check(R.id.sort2);
                break;
            case 3:
                sortGroup.check(R.id.sort3);
                break;
            case 4:
                sortGroup.check(R.id.sort4);

        }

        // Attached after the initial check, so restoring the saved choice does not itself fire the
        // listener.
        sortGroup.setOnCheckedChangeListener(new CommonSortRadioListener(this, 3));

        return view;

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the views bound in onCreateView, and unbinder is set only there.
        unbinder.unbind();
    }
}
