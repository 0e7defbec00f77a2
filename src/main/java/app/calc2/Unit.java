/*
 * Describes one measurement unit: its code, order numbers, factor text, display name and symbol,
 * owning Category and the UnitConversion class that performs its conversion. Name and symbol are
 * read lazily from Android string resources through the stored ids and cached in the fields. The
 * conversion object is built by reflection on first request and given the factor. equals and
 * hashCode cover the same fields and read them through getters, so they can trigger that lazy
 * construction.
 */
package app.calc2;

import android.content.Context;

import app.core.UnitConversion;
import app.prefs.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class Unit implements Serializable, Cloneable {
	
	private Class<? extends app.core.UnitConversion> unitClass;
	private int logicalOrder;
	private String factor;
	private boolean historical = Boolean.FALSE;
	private String name;
	private int position;
	/**
	 * Stays null until getQuantity builds it; that is the only path that sets it.
	 */
	private UnitConversion quantity = null;
	private int nameId;
	private int symbolId;
	private Category category;
	protected ProcessBuilder builder;
	private String symbol;
	private Double ratio;
	
	private void setQuantity(UnitConversion quantity) {
		this.quantity = quantity;
	}
	
	public String getFactor() {
		return this.factor;
	}
	
	public String formatSymbol(Context context) {
		return resolveSymbol(context);
	}
	
	public void setLogicalOrder(int logicalOrder) {
		this.logicalOrder = logicalOrder;
	}
	
	public void setCategory(Category category) {
		this.category = category;
	}
	
	public void setUnitClass(Class<? extends app.core.UnitConversion> unitClass) {
		this.unitClass = unitClass;
	}
	
	public void setFactor(String factor) {
		this.factor = factor;
	}
	
	public void setHistorical(boolean historical) {
		this.historical = historical;
	}
	
	public String getName() {
		return this.name;
	}
	
	/**
	 * Loads the name from the nameId resource on first call and keeps it. If the lookup throws,
	 * the exception message is stored as the name instead, and if that message is null the lookup
	 * runs again on the next call. A name set through setName skips the lookup.
	 */
	public String resolveName(Context context) {
		if (this.name == null) {
			try {
				this.name = context.getResources().getString(getNameId());
			} catch (Exception e) {
				this.name = e.getMessage();
			}
		}
		return this.name;
	}
	
	public void setNameId(int nameId) {
		this.nameId = nameId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getSymbol() {
		return this.symbol;
	}
	
	/**
	 * Same caching as resolveName but without a catch, so a missing resource id throws to the
	 * caller and leaves symbol null.
	 */
	public String resolveSymbol(Context context) {
		if (this.symbol == null) {
			this.symbol = context.getResources().getString(getSymbolId());
			return this.symbol;
		}
		return this.symbol;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	
	public Object clone() {
		return copy();
	}
	
	/**
	 * Shallow copy: the copy shares the same Category, UnitConversion instance and unitClass with
	 * the original. Unit implements Cloneable, so the blank-Unit fallback is not reached by
	 * Object.clone.
	 */
	public Unit copy() {
		try {
			return (Unit) super.clone();
		} catch (CloneNotSupportedException e) {
			return new Unit();
		}
	}
	
	public void setSymbolId(int symbolId) {
		this.symbolId = symbolId;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public Category getCategory() {
		return this.category;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Unit)) return false;
		
		Unit unit = (Unit) o;
		
		// Primitive fields are compared first, then each object field, where null counts equal
		// only to null; getQuantity may build a conversion object on either side during the check.
		if (getLogicalOrder() != unit.getLogicalOrder()) return false;
		if (isHistorical() != unit.isHistorical()) return false;
		if (getPosition() != unit.getPosition()) return false;
		if (getNameId() != unit.getNameId()) return false;
		if (getSymbolId() != unit.getSymbolId()) return false;
		if (getCode() != null? !getCode().equals(unit.getCode()): unit.getCode() != null)
			return false;
		if (getUnitClass() != null? !getUnitClass().equals(unit.getUnitClass()): unit.getUnitClass() != null)
			return false;
		if (getFactor() != null? !getFactor().equals(unit.getFactor()): unit.getFactor() != null) return false;
		if (getName() != null? !getName().equals(unit.getName()): unit.getName() != null)
			return false;
		if (getQuantity() != null? !getQuantity().equals(unit.getQuantity()): unit.getQuantity() != null)
			return false;
		if (getSymbol() != null? !getSymbol().equals(unit.getSymbol()): unit.getSymbol() != null)
			return false;
		// Category does not override equals, so two units are equal here only if they point at the
		// same Category instance.
		return getCategory() != null? getCategory().equals(unit.getCategory()): unit.getCategory() == null;
	}
	
	private String code;
	
	public String getCode() {
		return this.code;
	}
	
	public int getLogicalOrder() {
		return this.logicalOrder;
	}
	
	public int getNameId() {
		return this.nameId;
	}
	
	@Override
	public int hashCode() {
		// Combines the same fields as equals with the usual multiply-by-31 scheme, so equal units
		// hash alike; the boolean contributes 1 or 0.
		int result = getCode() != null? getCode().hashCode(): 0;
		result = 31 * result + (getUnitClass() != null? getUnitClass().hashCode(): 0);
		result = 31 * result + getLogicalOrder();
		result = 31 * result + (getFactor() != null? getFactor().hashCode(): 0);
		result = 31 * result + (isHistorical()? 1: 0);
		result = 31 * result + (getName() != null? getName().hashCode(): 0);
		result = 31 * result + getPosition();
		result = 31 * result + (getQuantity() != null? getQuantity().hashCode(): 0);
		result = 31 * result + getNameId();
		result = 31 * result + getSymbolId();
		result = 31 * result + (getSymbol() != null? getSymbol().hashCode(): 0);
		result = 31 * result + (getCategory() != null? getCategory().hashCode(): 0);
		return result;
	}
	
	public int getPosition() {
		return this.position;
	}
	
	public int getSymbolId() {
		return this.symbolId;
	}
	
	public Class<? extends app.core.UnitConversion> getUnitClass() {
		return this.unitClass;
	}
	
	/**
	 * Builds the conversion object once from unitClass's no-argument constructor. Any exception,
	 * including a null unitClass, is swallowed and leaves quantity null, so the next call tries
	 * again.
	 */
	public UnitConversion getQuantity() {
		
		if (quantity == null) {
			try {
				setQuantity(unitClass.newInstance());
			} catch (Exception ignored) {}
			
			// The factor text is trimmed before parsing, so " 0.001 " sets a factor of 0.001; with
			// a null or empty factor the object keeps whatever factor its constructor gave it.
			if (quantity != null && StringUtils.isNotEmpty(this.factor)) {
				quantity.setFactor(new BigDecimal(this.factor.trim()));
			}
		}
		return this.quantity;
	}
	
	public boolean isHistorical() {
		return this.historical;
	}
	
	public Exception findFailure() { return null; }
	public ArithmeticException findArithmeticError() { return null; }
	
	@Override
	public String toString() {
		// Reads fields directly rather than through getters, so it shows null for a name, symbol
		// or conversion object that has not been loaded yet.
		return String.format("Unit{" +
				"code='%s', " +
				"unitClass=%s, " +
				"logicalOrder=%s, " +
				"factor='%s', " +
				"historicalUnit=%s, " +
				"name='%s', " +
				"position=%s, " +
				"unitOfMeasure=%s, " +
				"nameId=%s, " +
				"symbolId=%s, " +
				"symbol='%s', " +
				"category=%s}", code, unitClass, logicalOrder, factor, historical, name, position, quantity, nameId, symbolId, symbol, category);
	}
}
