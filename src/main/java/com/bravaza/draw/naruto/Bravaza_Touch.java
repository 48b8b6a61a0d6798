package com.bravaza.draw.naruto;

import android.content.Context;
import android.widget.ImageView;

/**
 * One step image page of Bravaza_Detail.
 */
public class Bravaza_Touch extends ImageView {

	public Bravaza_Touch(Context context) {
		super(context);
	}
}
