/*
 * Offers help contacts: three buttons, through the generated binding, start a chat link, a web
 * page and an email. The toolbar goes back on phones and, on tablets, removes this fragment from
 * its pane.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Objects;

public class SettingHelpFragment extends Fragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    public Unbinder unbinder;
    public static final int DEFAULT_FLAG = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_help, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.help));
        // The back arrow is set only on phones, since on tablets the fragment sits in a pane.
        if(!this.getResources().getBoolean(R.bool.is_tablet)){
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(v -> {
            if(!this.getResources().getBoolean(R.bool.is_tablet)){
                Objects.requireNonNull(getActivity()).onBackPressed();
            } else {
                Objects.requireNonNull(getParentFragmentManager()).beginTransaction().remove(SettingHelpFragment.this).commit();
            }
        });
        return view;
    }

    @OnClick(R.id.wa_chat_button)
    public void openWa(){
        // ACTION_VIEW with a web link lets the system pick a handler; startActivity throws
        // ActivityNotFoundException if nothing can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+620000000000"));
        startActivity(intent);
    }

    @OnClick(R.id.chat_button)
    public void openChat(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://support.example"));
        startActivity(intent);
    }

    @OnClick(R.id.email_button)
    public void openEmail(){
        // ACTION_SENDTO with a mailto address limits the handlers to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:hello@support.example"));
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs unbind without a null check, so it relies on onDestroyView running once per
        // bind.
        unbinder.unbind();
    }
}
