/*
 * Loads the catalogue model and gives the list adapter one string id per item, listed in model
 * order. A row click starts Bravaza_Detail with that row's folder name under the "Folder" extra.
 */
package com.bravaza.draw.naruto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher: lists the catalogue and opens the steps screen of the drawing whose row is clicked.
 */
public class Bravaza_Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// LoadModel has to run before Items is read, because the array below is sized from it.
		Bravaza_Model.LoadModel();
		String[] ids = new String[Bravaza_Model.Items.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = String.valueOf(Bravaza_Model.Items.get(i).Id);
		}
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new BravazaAdapter(this, R.layout.list_item, ids));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Bravaza_Main.this, Bravaza_Detail.class);
				// The click position indexes Items directly, which works only because ids was
				// built in the same order.
				i.putExtra("Folder", Bravaza_Model.Items.get(position).FolderName);
				startActivity(i);
			}
		});
	}
}
