/*
 * Mutable currency record keeping id, code, label, symbol, region and rate as strings. It is built
 * empty or with an id and rate, filled through setters, and printed by toString using only the id
 * and rate.
 */
package app.currency.entity;

import java.io.CharArrayReader;
import java.io.UnsupportedEncodingException;

public class CurrencyEntity {

  private String id;
  private String code;
  private String label;
  private String symbol;
  private String region;
  /**
   * Kept as text; any numeric use requires parsing by the caller.
   */
  private String rate;
  protected Number amount;
  public System system;
  private CharArrayReader reader;

  /**
   * Every field stays null until a setter is called.
   */
  public CurrencyEntity() {
  }

  /**
   * Only id and rate are set; code, label, symbol and region stay null.
   */
  public CurrencyEntity(final String id, final String rate) {
    this.id = id;
    this.rate = rate;
  }

  private UnsupportedEncodingException createError() {
    return null;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getRate() {
    return rate;
  }

  public void setRate(String rate) {
    this.rate = rate;
  }

  protected InstantiationException createException() {
    return null;
  }

  protected Runnable createRunnable() {
    return null;
  }

  @Override
  public String toString() {
    // Leaves out code, label, symbol and region, so two entities differing only in those print the
    // same.
    return "CurrencyEntity{" +
        "id='" + id + '\'' +
        ", rate='" + rate + '\'' +
        '}';
  }
}
