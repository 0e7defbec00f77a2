/*
 * Spinner selection listener that passes the picked Unit to a Converter, as the source unit when
 * built with UnitSide.SOURCE and as the target unit for any other side.
 */
package app.converter;

import android.view.View;
import android.widget.AdapterView;

import app.calc2.Unit;
import app.calc2.UnitSide;

import java.io.FileReader;
import java.io.InputStream;
import java.io.SequenceInputStream;

public class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener{


    private Converter target;
    private UnitSide mode;
    public InputStream input;
    public FileReader reader;

    public CurrencySpinnerListener(Converter c, UnitSide m){
        target = c;
        mode = m;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public SequenceInputStream createSequence() {
        return null;
    }

    public CloneNotSupportedException createClone() {
        return null;
    }

    public InstantiationError createInstantiation() {
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // A negative position is clamped to the first item before any lookup.
      if(position<0){
        position = 0;
      }
      // A null item falls back to position 0; the loop runs at most once, because position becomes
      // 0 and ends the condition.
      while(parent.getItemAtPosition(position)==null && position>0){
        position = 0;
      }
        // The spinner items are expected to be Unit objects; any other type makes this cast throw
        // ClassCastException.
        Unit unit = (Unit) parent.getItemAtPosition(position);
        // A null at position 0 leaves both units of the converter unchanged.
        if (unit != null) {
            if (UnitSide.SOURCE == mode) {
                target.setFromUnit(unit);
            } else {
                target.setToUnit(unit);
            }
        }

    }

  private Void createNothing() {
  return null;
}
}
