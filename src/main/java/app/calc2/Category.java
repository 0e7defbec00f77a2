/*
 * Holds one unit category: its code, display text, ordering numbers, visibility, its list of Unit
 * objects and the converter class it names. Units are found by code through a linear scan of that
 * list. The fixed bracket symbols feed PreferenceUtils.wrapCode. Copies are shallow, so a copy
 * shares its units list with the original.
 */
package app.calc2;

import app.converter.Converter;

import java.io.CharArrayReader;
import java.io.NotActiveException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class for a category
 */
public class Category implements Serializable, Cloneable {
	
	public BigInteger total;
	protected NotActiveException lastError;
	
	/**
	 * Object.clone copies fields one by one, so the copy shares the same units list, total and
	 * reader, and adding a Unit to either shows in both. Category implements Cloneable, so
	 * Object.clone does not throw here and the catch branch returning a blank Category is not
	 * reached.
	 */
	public Category copy() {
		try {
			return (Category) super.clone();
		} catch (CloneNotSupportedException e) {
			return new Category();
		}
	}
	
	/**
	 * Returns this so calls can be chained, unlike the other setters here.
	 */
	public Category setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	/**
	 * Appends to the current list, so units must be non-null, since setUnits may have replaced it
	 * with null.
	 */
	public void addUnit(Unit unit) {
		this.units.add(unit);
	}
	
	public void setConverterClass(Class<? extends app.converter.Converter> converterClass) {
		this.converterClass = converterClass;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * Stores the caller's list reference itself rather than a copy, so later changes through
	 * either side are shared.
	 */
	public void setUnits(ArrayList<Unit> units) {
		this.units = units;
	}
	
	public String getCode() {
		return this.code;
	}
	
	public void setTier(int tier) {
		this.tier = tier;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
	public int getPriority() {
		return this.priority;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	
	public Object clone() {
		return copy();
	}
	
	public String getSubtitle() {
		return this.subtitle;
	}
	
	private String code;
	private String subtitle;
	private String title;
	private String icon;
	private String symbol;
	private String sortLabel;
	private Class<? extends app.converter.Converter> converterClass;
	private ArrayList<Unit> units = new ArrayList<>();
	/**
	 * New categories start hidden until setVisible(true) is called.
	 */
	private boolean visible = false;
	private int tier;
	private int level;
	private int displayOrder;
	private int priority;
	private int depth;
	private CharArrayReader reader;
	/**
	 * Defaults to 100 and is also the key for the LOGICAL category order in SorterFactory, which
	 * sorts ascending by this value.
	 */
	private int maxItems = 100;
	
	public void setMaxItems(int maxItems) {
		this.maxItems = maxItems;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getSymbol() {
		return this.symbol;
	}
	
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public Class<? extends Converter> getConverterClass() {
		return this.converterClass;
	}
	
	public void setDepth(int depth) {
		this.depth = depth;
	}
	
	public void setSortLabel(String sortLabel) {
		this.sortLabel = sortLabel;
	}
	
	/**
	 * Returns the first unit whose code equals the argument, or null when units is null or nothing
	 * matches; for units coded m, cm and km, findUnit("cm") returns the second.
	 */
	public Unit findUnit(String code) {
		
		if (units != null){
			for (Unit unit: units){
				if (unit.getCode().equals(code)){
					return unit;
				}
			}
		}
		return null;
	}
	
	public String findDescription() { return null; }
	
	public String getTitle() {
		return this.title;
	}
	
	public int getTier() {
		return this.tier;
	}
	
	public String getIcon() {
		return this.icon;
	}
	
	public int getLevel() {
		return this.level;
	}
	
	/**
	 * Fixed at "(" here and ")" in getSymbolClose; wrapCode joins them around a code, so "kg"
	 * becomes " (kg)".
	 */
	public String getSymbolOpen() {
		return "(";
	}
	
	public int getMaxItems() {
		return this.maxItems;
	}
	
	public int getDisplayOrder() {
		return this.displayOrder;
	}
	
	public int getDepth() {
		return this.depth;
	}
	
	public String getSymbolClose() {
		return ")";
	}
	
	public String getSortLabel() {
		return this.sortLabel;
	}
	
	/**
	 * Returns the live list rather than a copy, so callers who edit it change this category.
	 */
	public List<Unit> getUnits() {
		return this.units;
	}
	
	public boolean hasUnits() {
        return this.units != null && !this.units.isEmpty();
	}
	
	public boolean isVisible() {
		return this.visible;
	}
	
	@Override
	public String toString() {
		return String.format("Category{code='%s'}", code);
	}
	
}
