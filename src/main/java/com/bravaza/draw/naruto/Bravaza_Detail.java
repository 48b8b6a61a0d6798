/*
 * Shows one drawing's step images as swipeable pages, with a step counter, previous and next
 * buttons, and a banner ad. onCreate reads the folder name and start page from the launching
 * Intent. It lists that asset folder into the static arrImagesStrings and gives the pager a
 * TouchImageAdapter, which decodes each listed file into a new Bravaza_Touch view on demand. The
 * file array, Foldername and TOTAL_IMAGES are shared by onCreate, the page listener and the
 * adapter, so the folder must be listed before the adapter is attached.
 */
package com.bravaza.draw.naruto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Bravaza_Detail extends Activity{
	 
	/**
	 * File names in the drawing's asset folder, in the order the asset listing returns them. The
	 * field is static, so it is shared across instances and read by TouchImageAdapter.
	 */
	private static String[] arrImagesStrings;
	/**
	 * Page count for the step label and the next button, assigned from arrImagesStrings.length
	 * after the adapter is attached.
	 */
	private static int TOTAL_IMAGES;
	TextView txtstep,tv;
	Button btnback,btnnext;
	int pos;
	StringBuilder sb;
	Bravaza_View mViewPager;
	/**
	 * Copy of the pager's current page, refreshed at the start of each button click.
	 */
	private int currentPosition = 0;
	String Foldername;
	static Dialog d;
	private AdView adView;
	Bravaza_Touch img;
	private AdRequest adRequest;
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	 // Android requires window features to be requested before setContentView.
    	 requestWindowFeature(Window.FEATURE_NO_TITLE);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = (AdView) findViewById(R.id.adView);
   	 adRequest = new AdRequest.Builder().build();
  	        	 
  		adView.loadAd(adRequest);
  		 
  		adView.setAdListener(new AdListener() {
  		 
  		    @Override
  		    public void onAdLoaded() {
  		        super.onAdLoaded();
  		        
  		    }
  		 
  		    @Override
  		    public void onAdFailedToLoad(int errorCode) {
  		        super.onAdFailedToLoad(errorCode);
  		        
  		    }
  		});
        sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));
       
        mViewPager = (Bravaza_View) this
                .findViewById(R.id.view_pager);
       
        btnback=(Button)this.findViewById(R.id.prev_image);
        btnnext=(Button)this.findViewById(R.id.next_image);
        txtstep=(TextView)this.findViewById(R.id.textView_stepsize);
        Intent i = getIntent();
    // Starting page index; it defaults to 0 when the extra is absent.
    pos = i.getIntExtra("position",0);
  	Foldername=i.getStringExtra("Folder");
  	// This must run before setAdapter, because getCount and instantiateItem read arrImagesStrings
  	// and Foldername.
  	arrImagesStrings=listAssetFiles(Foldername);
  	 mViewPager.setAdapter(new TouchImageAdapter());
     // The page listener is not registered yet, so the label for the starting page is set
     // explicitly further down.
     mViewPager.setCurrentItem(pos);
     TOTAL_IMAGES=arrImagesStrings.length;
     
  	Picasso.with(getApplicationContext())
	   .load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
  	mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

         @Override
         public void onPageScrollStateChanged(int state) {

         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

         }

         @Override
         public void onPageSelected(int position) {
        	
        	 // Pages are zero-based but the label is one-based; e.g. position 2 of 10 images shows
        	 // "Step:3/10".
        	 txtstep.setText("Step:"+ (position+1)+"/"+TOTAL_IMAGES);
         }

     });
  	 txtstep.setText("Step:"+ (mViewPager.getCurrentItem()+1)+"/"+TOTAL_IMAGES);
        btnback.setOnClickListener(new View.OnClickListener() {
  		    @Override
  		    public void onClick(View v) {
  		    	int positionToMoveTo;
  		    	currentPosition 
  		    	= mViewPager.getCurrentItem();
  		    	positionToMoveTo 
  		    	= currentPosition;
  		    	// From page 0 this gives -1, which the check below resets to 0, so the pager stays
  		    	// on the first page.
  		    	--positionToMoveTo;
  		    	if (positionToMoveTo < 0)
  		    	{
  		    	positionToMoveTo = currentPosition; //will still be zero!
  		    	}
  		    	mViewPager.setCurrentItem(positionToMoveTo);
  		    }
         });
        btnnext.setOnClickListener(new View.OnClickListener() {
  		    @Override
  		    public void onClick(View v) {
  		    	int positionToMoveTo;
  		    	currentPosition 
  		    	      = mViewPager.getCurrentItem();
  		    	positionToMoveTo 
  		    	      = currentPosition;
  		    	// Moves one page forward, e.g. from index 3 to 4.
  		    	positionToMoveTo++;
  		    	  if 
  		    	        (currentPosition == TOTAL_IMAGES)
  		    	        positionToMoveTo = TOTAL_IMAGES;
  		    	mViewPager.setCurrentItem(positionToMoveTo);
  		    }
         });
          
    }
    /**
     * Returns the entry names under the given asset path. It returns null when the path has no
     * entries or when listing throws, since the IOException is swallowed.
     */
    private String[] listAssetFiles(String path) {

	    String [] list;
	    try {
	        list = getAssets().list(path);
	       if (list.length > 0) {
	            // This is a folder
	            System.out.println(list.length);
	            return list;
	        } 
	    } catch (IOException e) {

	    }
        return null;

	}
    /**
     * Serves one page per listed file, decoding each page's image only when the pager asks for it.
     */
    public class TouchImageAdapter extends PagerAdapter {

        @Override
	public int getCount() {
		return arrImagesStrings.length;
	}

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new view is built for every page; the img field keeps only the most recently
            // created one.
            img = new Bravaza_Touch(container.getContext());
            InputStream im = null;
    		try {
    			// The asset path joins the folder and file name, e.g. Foldername "Draw3" and a
    			// file "1.png" give "Draw3/1.png".
    			im = getAssets().open(Foldername+"/"+arrImagesStrings[position] );
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
    		// load image as Drawable
    		final Drawable d = Drawable.createFromStream(im, null);
    		try {
    			// The stream is closed after decoding and only when the open succeeded.
    			if (im != null) im.close();
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
            img.setImageDrawable(d);
            
            // Each page view fills the whole pager container.
            container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);

            // The view itself serves as the page key, which isViewFromObject matches by identity
            // and destroyItem removes from the container.
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
   

}
