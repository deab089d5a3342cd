/*
 * Shows the user manual as a web page in a WebView with JavaScript enabled. The orientation is
 * locked to landscape on tablets and portrait otherwise. A toolbar back arrow finishes the
 * activity, and the search field's editor actions go to KnowledgeBaseSearchListener with the same
 * WebView.
 */
package id.beltalia.kasirini;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import id.beltalia.kasirini.Object.IAActivity;

/**
 * The user manual ("Panduan Penggunaan"): the knowledge base in a WebView, with a search field
 * whose keyboard search action looks the text up there (KnowledgeBaseSearchListener).
 */
public class ManualBookActivity extends IAActivity {

    public static final String KNOWLEDGE_BASE_URL = "https://help.example/id/mobile/knowledge-base";

    /**
     * Silences the lint warning raised by enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_manual_book);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Panduan Penggunaan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows open inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(KNOWLEDGE_BASE_URL);
        EditText search = findViewById(R.id.et_search);
        search.setOnEditorActionListener(new KnowledgeBaseSearchListener(webView));
    }
}
