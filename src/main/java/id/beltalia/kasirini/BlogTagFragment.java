package id.beltalia.kasirini;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One tab of the blog screen (MainBlogFragment): the blog's pages for one tag, in a WebView. A
 * null tag shows the blog's front page.
 */
public class BlogTagFragment extends Fragment {

    /** The blog site; a tag page is BLOG_URL + "tag/" + slug, a post BLOG_URL + its slug. */
    public static final String BLOG_URL = "https://blog.example/";

    public BlogTagFragment() {
    }

    public BlogTagFragment(String tag) {
        Bundle arguments = new Bundle();
        arguments.putString("TAG", tag);
        setArguments(arguments);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_tag, container, false);
        String tag = getArguments() == null ? null : getArguments().getString("TAG");
        WebView webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(tag == null ? BLOG_URL : BLOG_URL + "tag/" + tag);
        return view;
    }
}
