/*
 * Wires the eight variable keys of an inflated keypad view to editor actions on a KeyHost. bind
 * looks up each key by id, gives it a NORMAL-mode descriptor whose action inserts the matching
 * variable, and registers the key with the host. It then adds a SHIFT-mode descriptor to the V and
 * Z keys. apply is the Pair entry point and casts its first argument to KeyHost, so callers must
 * pass one.
 */
package app.keys;

import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.ObjectStreamField;

import app.function.Pair;
import app.main.screen.KeyHost;
import app.ui.button.MultiButton;
import app.keyboard.button.ButtonDescriptor;
import app.keyboard.button.ButtonMode;

// Binds the variable keys to their input actions; V and Z also get a SHIFT action.
public class KeypadBinder implements Pair<Object, Object> {
	protected IllegalStateException lastError;
	
	public KeypadBinder() {
	}
	
	/**
	 * Returns Boolean false, boxed as Object, when no view is given, and true once binding has
	 * run; keys missing from the view are skipped without any report.
	 */
	public Object bind(KeyHost host, View view) {
		if (view == null) return false;
		
		// This order must match the actions array index for index, because variableIds[i] gets
		// actions[i]; for example the sixth id, btn_var_u, gets the action that calls insertVarU.
		int[] variableIds = {
				R.id.btn_var_x_2, R.id.btn_var_y_2, R.id.btn_var_r, R.id.btn_var_s,
				R.id.btn_var_t, R.id.btn_var_u, R.id.btn_var_v, R.id.btn_var_z
		};
		
		// Each NORMAL action returns false after inserting, whereas the SHIFT actions further down
		// pass on the editor's own boolean result.
		Pair[] actions = {
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarX();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarY();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarR();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarS();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarT();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarU();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarV();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				},
				new Pair() {
					public Boolean perform(Object unused, View ignored) {
						host.editor().insertVarZ();
						return false;
					}
					
					@Override
					public Object apply(Object unused, View ignored) {
						return perform(unused, ignored);
					}
				}
		};
		
		// The loop runs over variableIds.length entries, so an id added without a matching action
		// would throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < variableIds.length; i++) {
			MultiButton multiButton = (MultiButton) view.findViewById(variableIds[i]);
			if (multiButton != null) {
				multiButton.setVariants(new ButtonDescriptor(ButtonMode.NORMAL, actions[i]));
				host.registerButton(multiButton);
			}
		}
		
		// V and Z are looked up again and receive a second setVariants call carrying a SHIFT
		// descriptor; they are not registered a second time, since the loop above already
		// registered them when found.
		MultiButton vBtn = (MultiButton) view.findViewById(R.id.btn_var_v);
		if (vBtn != null) {
			vBtn.setVariants(new ButtonDescriptor(ButtonMode.SHIFT, new Pair() {
				public Boolean perform(Object unused, View ignored) {
					return host.editor().shiftVarV();
				}
				
				@Override
				public Object apply(Object unused, View ignored) {
					return perform(unused, ignored);
				}
			}));
		}
		
		MultiButton zBtn = (MultiButton) view.findViewById(R.id.btn_var_z);
		if (zBtn != null) {
			zBtn.setVariants(new ButtonDescriptor(ButtonMode.SHIFT, new Pair() {
				public Boolean perform(Object unused, View ignored) {
					return host.editor().shiftVarZ();
				}
				
				@Override
				public Object apply(Object unused, View ignored) {
					return perform(unused, ignored);
				}
			}));
		}
		
		return true;
	}
	
	/**
	 * Returns null, and bind never calls it.
	 */
	public ProcessBuilder resolveBuilder() {
        return null;
    }
	
	public ObjectStreamField resolveStreamField() {
        return null;
    }
	
	/**
	 * Throws ClassCastException if context is not a KeyHost.
	 */
	@Override
	public Object apply(Object context, View view) {
		return bind((KeyHost) context, view);
	}
}
