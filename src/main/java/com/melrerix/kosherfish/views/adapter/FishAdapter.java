/*
 * Fills one list row per fish. For each position it reads the family, other names, kosher status
 * and notes, formats each through an HTML string resource, and hides a text view whose value is
 * empty. The image is read from the fishes/ assets folder and scaled to the screen width with its
 * aspect ratio kept. If loading fails, the image and its attribution line are hidden. Rows are
 * recycled, so every branch sets visibility both ways.
 */
package com.melrerix.kosherfish.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrerix.kosherfish.App;
import com.melrerix.kosherfish.R;
import com.melrerix.kosherfish.model.Fish;

import java.io.InputStream;
import java.util.ArrayList;

public final class FishAdapter extends ArrayAdapter<Fish> {

    private Context context;
    private AssetManager assetManager;
    private ArrayList<Fish> fishes;

    public FishAdapter(Context context, ArrayList<Fish> fishes) {
        super(context, 0, fishes);
        this.fishes = fishes;
        // This context must be an Activity, because loadBitmap casts it to measure the screen.
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Fish fishItem = getItem(position); // get data object
        // A null item gives empty strings and no bitmap, so all of that row's views end up hidden.
        String primaryFamily = (fishItem != null) ? fishItem.primaryFamily : "";
        String otherNames = (fishItem != null) ? fishItem.otherNames : "";
        String notes = (fishItem != null) ? fishItem.notes : "";
        // The image is decoded and scaled on each getView call, on the calling thread, even for a
        // recycled row showing the same fish.
        Bitmap img = (fishItem != null) ? loadBitmap(fishItem.imageName) : null;
        String kosherStatus = (fishItem != null) ? fishItem.kosherStatus : "";


        // inflate views
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_fish, parent, false);

        // find views
        TextView tvPrimaryFamily = view.findViewById(R.id.tv_details_primary_family);
        ImageView imgFish = view.findViewById(R.id.img_fish);
        TextView tvOtherNames = view.findViewById(R.id.tv_details_other_names);
        TextView tvKosherStatus = view.findViewById(R.id.tv_details_kosher_status);
        TextView tvDetailsNotes = view.findViewById(R.id.tv_details_notes);
        TextView tvImageViaWiki = view.findViewById(R.id.tv_image_via_wiki);


        // Setup data for primary family
        if (tvPrimaryFamily != null)
            if (TextUtils.isEmpty(primaryFamily))
                tvPrimaryFamily.setVisibility(View.GONE);
            else {
                // The raw field value fills the resource's format argument, and the whole result
                // is parsed as HTML, so markup in the resource renders.
                Spanned htmlText = Html.fromHtml(getContext().getResources().getString(R.string.message_primary_family, primaryFamily));
                tvPrimaryFamily.setText(htmlText);
                // VISIBLE must be set explicitly, because a recycled row may still be GONE from an
                // earlier fish with an empty value.
                tvPrimaryFamily.setVisibility(View.VISIBLE);
            }

        // Setup data for other names
        if (tvOtherNames != null)
            if (TextUtils.isEmpty(otherNames))
                tvOtherNames.setVisibility(View.GONE);
            else {
                Spanned htmlText = Html.fromHtml(getContext().getResources().getString(R.string.message_other_names, otherNames));
                tvOtherNames.setText(htmlText);
                // Same recycling rule as the family line: visibility is reset for every row.
                tvOtherNames.setVisibility(View.VISIBLE);
            }

        // Setup data for kosher status
        if (tvKosherStatus != null)
            if (TextUtils.isEmpty(kosherStatus))
                tvKosherStatus.setVisibility(View.GONE);
            else {
                Spanned htmlText = Html.fromHtml(getContext().getResources().getString(R.string.message_kosher_status, kosherStatus));
                tvKosherStatus.setText(htmlText);
                tvKosherStatus.setVisibility(View.VISIBLE);
            }


        // Setup data for notes
        if (tvDetailsNotes != null)
            if (TextUtils.isEmpty(notes))
                tvDetailsNotes.setVisibility(View.GONE);
            else {
                Spanned htmlText = Html.fromHtml(getContext().getResources().getString(R.string.message_fish_notes, notes));
                tvDetailsNotes.setText(htmlText);
                tvDetailsNotes.setVisibility(View.VISIBLE);
            }


        // Setup image
        if (imgFish != null)
            if (img != null) {
                // The attribution line appears only together with an image, and hides with it
                // below.
                imgFish.setImageBitmap(img);
                imgFish.setVisibility(View.VISIBLE);
                if (tvImageViaWiki != null)
                    tvImageViaWiki.setVisibility(View.VISIBLE);
            } else {
                // Hiding instead of clearing the bitmap also removes any image left over from a
                // recycled row.
                imgFish.setVisibility(View.GONE);
                if (tvImageViaWiki != null)
                    tvImageViaWiki.setVisibility(View.GONE);

            }

        return view;
    }

    /***
     * get formatted Bitmap from assets
     *
     * @param fileName name of file
     */
    private Bitmap loadBitmap(String fileName) {

        // Stays null on any failure; getView reads null as "no image".
        Bitmap bitmap = null;

        try {
            assetManager = App.getAppContext().getAssets();
            InputStream istr = assetManager.open("fishes/" + fileName);
            // decodeStream returns null for data it cannot decode. The getHeight call below then
            // throws, and the catch returns null.
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();

            // Get screen width
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenWidth = size.x;

            //resize image
            double sizeRatio = (double) bitmap.getHeight() / bitmap.getWidth();
            int imageHeight = (int) (screenWidth * sizeRatio);

            // Passing false turns off filtering during scaling. The decoded original is replaced
            // by the scaled copy.
            bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, imageHeight, false);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from a missing asset to the cast above, ends here, and the row hides
            // its image.
            bitmap = null;
        }

        return bitmap;
    }

}
