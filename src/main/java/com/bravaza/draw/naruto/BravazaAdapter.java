/*
 * Fills one list row per drawing entry. getView parses the decimal id at the row's position and
 * looks the entry up in Bravaza_Model. From that entry it sets the row's title, then decodes two
 * images from the app's assets. The icon comes from the Icon folder and the badge from the Level
 * folder, both named by fields on the entry.
 */
package com.bravaza.draw.naruto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Row adapter whose items are decimal id strings; each row's text and images come from the
 * Bravaza_Model item with that id.
 */
public class BravazaAdapter extends ArrayAdapter<String> {
	  
    private final Context context;
    /**
     * The same array handed to the superclass, kept so getView can read the id string at a
     * position directly.
     */
    private final String Ids[];
    /**
     * Row layout to inflate; it is also passed to the superclass as its text view resource.
     */
    private final int rowResourceId;
    
  public BravazaAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.Ids = objects;
        this.rowResourceId = textViewResourceId;
    	
	    }
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	    // Passing parent with attachToRoot false gives the row the parent's layout params without
	    // adding it; the ListView attaches the returned view itself.
	    View rowView = inflater.inflate(this.rowResourceId, parent, false);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.item_image);
	    ImageView img = (ImageView)rowView.findViewById(R.id.imgArrow);
	    TextView textView = (TextView) rowView.findViewById(R.id.item_title);
	    // Integer.parseInt throws NumberFormatException on a non-decimal item; e.g. "3" selects
	    // Naruto Uzumaki with icon Icon/img3.png and badge Level/e.png.
	    int id=Integer.parseInt(this.Ids[position]);
        // Each GetbyId call is a separate linear scan over the model, and GetbyId returns null
        // when no entry has this id.
        String imgfile=Bravaza_Model.GetbyId(id).IconFile;
        String imglevel=Bravaza_Model.GetbyId(id).IconStep;
	    textView.setText(Bravaza_Model.GetbyId(id).Name);
	   
	        InputStream ims = null;
			try {
				// If the open fails, the exception is only printed and ims stays null.
				ims = context.getAssets().open("Icon/"+imgfile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// load image as Drawable
			Drawable icon = Drawable.createFromStream(ims,null);
			try {
				// The stream is no longer needed once the Drawable is decoded; the null check
				// skips the close when the open failed.
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	        imageView.setImageDrawable(icon);
	        InputStream im = null;
			try {
				// Same pattern as the icon, reading the badge from the Level folder.
				im = context.getAssets().open("Level/"+imglevel);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// load image as Drawable
			Drawable badge = Drawable.createFromStream(im,null);
			try {
				if (im != null) im.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	        img.setImageDrawable(badge);
	        
	    return rowView;
	  }
}
