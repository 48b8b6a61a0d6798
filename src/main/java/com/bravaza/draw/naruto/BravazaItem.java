/*
 * Plain holder for one drawing entry: its numeric id, icon and badge file names, display name and
 * folder name.
 */
package com.bravaza.draw.naruto;

public class BravazaItem {
	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;
    public BravazaItem(int id,String iconfile,String name,String iconstep,String foldername){
    	this.Id=id;
    	this.IconFile=iconfile;
		this.Name=name;	
		this.IconStep=iconstep;
		this.FolderName=foldername;
    }
}
