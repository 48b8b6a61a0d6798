/*
 * Holds the fixed catalogue of drawing entries in the static Items list and finds entries by id.
 * LoadModel must run before GetbyId, because Items stays null until then. Each call replaces the
 * list with a fresh one, so calling it again does not duplicate entries.
 */
package com.bravaza.draw.naruto;

import java.util.ArrayList;

public class Bravaza_Model {
	public static ArrayList<BravazaItem> Items;
	
	public static void LoadModel(){
		 Items = new ArrayList<BravazaItem>();
		 // Ids run from 1 to 24 in insertion order. For each id N the icon is imgN.png and the
		 // folder is DrawN, and the step badge is either n.png or e.png.
		 Items.add(new BravazaItem(1,"img1.png","Kakashi Hatake","n.png","Draw1"));
		 Items.add(new BravazaItem(2,"img2.png","Kakashi Hatake (Face)","e.png","Draw2"));
		 Items.add(new BravazaItem(3,"img3.png","Naruto Uzumaki","e.png","Draw3"));
		 Items.add(new BravazaItem(4,"img4.png","Naruto Uzumaki (Face)","e.png","Draw4"));
		 Items.add(new BravazaItem(5,"img5.png","Sasuke Uchiha","e.png","Draw5"));
		 Items.add(new BravazaItem(6,"img6.png","Sasuke Uchiha (Face)","n.png","Draw6"));
		 Items.add(new BravazaItem(7,"img7.png","Iruka Umino","e.png","Draw7"));
		 Items.add(new BravazaItem(8,"img8.png","Sakura Haruno","e.png","Draw8"));
		 Items.add(new BravazaItem(9,"img9.png","Rock Lee","n.png","Draw9"));
		 Items.add(new BravazaItem(10,"img10.png","Gaara","n.png","Draw10"));
		 Items.add(new BravazaItem(11,"img11.png","Haku","n.png","Draw11"));
		 Items.add(new BravazaItem(12,"img12.png","Zabuza Momochi","e.png","Draw12"));
		 Items.add(new BravazaItem(13,"img13.png","Hinata Hyuga (1)","e.png","Draw13"));
		 Items.add(new BravazaItem(14,"img14.png","Anko Mitarashi","n.png","Draw14"));
		 Items.add(new BravazaItem(15,"img15.png","Neji Hyuga","e.png","Draw15"));
		 Items.add(new BravazaItem(16,"img16.png","Kurenai Yuhi","e.png","Draw16"));
		 Items.add(new BravazaItem(17,"img17.png","Orochimaru","n.png","Draw17"));
		 Items.add(new BravazaItem(18,"img18.png","Ibiki Morino","e.png","Draw18"));
		 Items.add(new BravazaItem(19,"img19.png","Asuma Sarutobi","n.png","Draw19"));
		 Items.add(new BravazaItem(20,"img20.png","Shizune","n.png","Draw20"));
		 Items.add(new BravazaItem(21,"img21.png","Konohamaru","e.png","Draw21"));
		 Items.add(new BravazaItem(22,"img22.png","Jiraiya","e.png","Draw22"));
	     Items.add(new BravazaItem(23,"img23.png","Itachi","e.png","Draw23"));
	     Items.add(new BravazaItem(24,"img24.png","Hinata Hyuga (2)","e.png","Draw24"));
	   
	}
	/**
	 * A linear scan that returns the first entry whose Id matches, or null when none does; e.g.
	 * GetbyId(10) gives the Gaara entry and GetbyId(25) gives null.
	 */
	public static BravazaItem GetbyId(int id){
		BravazaItem item=null;
		for(BravazaItem t:Items){
        	if(t.Id==id){
        		item=t;
        		break;
        	}
        }
		return item;
		
	}
}
