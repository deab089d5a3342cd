/*
 * Shows a help screen with placeholder images and fixed instruction text, and captures a layout
 * into a bitmap when a button is pressed. Views are looked up by id in onCreate and filled in
 * directly. The bitmap is kept in a field and replaced on each press.
 */
package id.beltalia.kasirini;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PDFActivity extends AppCompatActivity {

    public TextView titleText;
    public TextView instructionText;
    public ImageView topImage;
    public ImageView bottomImage;
    public TextView downloadHintText;
    public LinearLayout downloadLayout;
    public Bitmap bitmap;

    public static final int defaultValue = 0;
    
     @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfactivity);
        

        // Inisialisasi tampilan UI 
        topImage          = findViewById(R.id.imageView);
        bottomImage       = findViewById(R.id.imageView2);
        topImage          .setImageResource(R.drawable.ic_launcher_background);
        bottomImage       .setImageResource(R.drawable.ic_launcher_background);
        titleText         = findViewById(R.id.textView);
        instructionText   = findViewById(R.id.textView3);
        titleText         .setBackgroundColor(Color.BLUE);
        titleText         .setTextColor(Color.WHITE);
        titleText         .setText("★PDF file★");
        downloadHintText  = findViewById(R.id.textView2);
        instructionText   .setText("LinearLayout a PDF download"+"\n\u2192 Click on a button to download");
        downloadHintText  .setText("Once downloaded file "+"\n\u2192It open automatically");
        downloadLayout    = findViewById(R.id.lineard);


        ImageButton btnD = findViewById(R.id.btnd);
        // capture the layout as a bitmap
        btnD.setOnClickListener(v -> {
            // The layout must already be laid out, because its current width and height size the
            // ARGB_8888 bitmap, and zero in either makes createBitmap throw. draw then paints the
            // layout and its children into the bitmap through a Canvas.
            bitmap = Bitmap.createBitmap(downloadLayout.getWidth(), downloadLayout.getHeight(), Bitmap.Config.ARGB_8888);
            downloadLayout.draw(new Canvas(bitmap));
        });
        

    }
}
