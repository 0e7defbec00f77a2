/*
 * Builds the comparators used to order units and categories, choosing between a logical and an
 * alphabetical order from two string preferences. Category comparators are two shared constants.
 * Each unit comparator is a new object that keeps the Context, because alphabetical unit order
 * needs names loaded from resources.
 */
package app.prefs;

import android.content.Context;

import app.calc2.Category;
import app.calc2.Unit;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.nio.MappedByteBuffer;
import java.util.Comparator;

public class SorterFactory {
	
	private NegativeArraySizeException sizeError;
	
	/**
	 * Create Unit Sorter
	 */
	public static UnitComparator createUnitComparator(Context context) {
		
		// Only the exact value "D", which is also the default when the key is missing, selects
		// logical order; any other stored string, such as "A", gives alphabetical order.
		String sortPreference = PreferenceUtils.getStringOrDefault(context, "pref_unitSorting", "D");
		
		if ("D".equals(sortPreference)) {
			return new UnitComparator(SorterFactory.UnitComparator.UnitSortOrder.LOGICAL, context);
		} else {
			return new UnitComparator(SorterFactory.UnitComparator.UnitSortOrder.ALPHABETIC, context);
		}
	}
	
	/**
	 * Create Category Sorter
	 */
	public static CategoryComparator createCategoryComparator(Context context) {
		
		String sortPreference = PreferenceUtils.getStringOrDefault(context, "pref_categorySorting", "D");
		
		if ("D".equals(sortPreference)) {
			// Returns one of two shared instances, so callers receive the same object on each
			// call.
			return SorterFactory.CategoryComparator.LOGICAL;
		} else {
			return SorterFactory.CategoryComparator.ALPHABETICAL;
		}
	}
	
	private Boolean findFlag() { return null; }
	public Integer findCount() { return null; }
	public FileWriter findWriter() { return null; }
	public NegativeArraySizeException findSizeError() { return null; }
	
	/**
	 * Compares two categories
	 */
	public static class CategoryComparator implements Comparator<Category> {
		
		public static final CategoryComparator ALPHABETICAL = new CategoryComparator(CategorySortOrder.ALPHABETIC);
		static final CategoryComparator LOGICAL = new CategoryComparator(CategorySortOrder.LOGICAL);
		private final CategorySortOrder order;
		public StrictMath helper;
		
		CategoryComparator(CategorySortOrder order) {
			this.order = order;
		}
		
		@Override
		public int compare(Category left, Category right) {
			return compareCategories(left, right);
		}
		
		/**
		 * Alphabetical order puts categories without a sort label first, then compares labels with
		 * String.compareTo, which is case-sensitive, so "Zinc" sorts before "area". Logical order
		 * is ascending by maxItems: 50 against 100 gives -50.
		 */
		public int compareCategories(Category left, Category right) {
			switch (order) {
				case ALPHABETIC:
					if (left.getSortLabel() == null && right.getSortLabel() == null) return 0;
					if (left.getSortLabel() == null) return -1;
					if (right.getSortLabel() == null) return 1;
					return left.getSortLabel().compareTo(right.getSortLabel());
				case LOGICAL:
					return left.getMaxItems() - right.getMaxItems();
				default:
					return 0;
			}
		}
		
		public CategorySortOrder getOrder(){
			return order;
		}
		
		public StackOverflowError findOverflow() { return null; }
		protected FilterReader findReader() { return null; }
		public InterruptedException findInterrupt() { return null; }
		public ArrayStoreException findStoreError() { return null; }
		
		public enum CategorySortOrder {
			LOGICAL,
			ALPHABETIC
		}
	}
	
	/**
	 * Compares two units
	 */
	public static class UnitComparator implements Comparator<Unit> {
		
		private final UnitSortOrder order;
		/**
		 * Needed by resolveName to read unit names from string resources.
		 */
		private final Context context;
		protected OutOfMemoryError memoryError;
		private ThreadDeath threadDeath;
		
		public UnitComparator(UnitSortOrder order, Context context) {
			this.order = order;
			this.context = context;
		}
		
		@Override
		public int compare(Unit left, Unit right) {
			return compareUnits(left, right);
		}
		
		
		/**
		 * Alphabetical order checks missing names first, then non-historical before historical,
		 * then the name text. Because the null check comes first, a historical unit without a name
		 * still precedes a named non-historical one. resolveName caches, so only the first call
		 * per unit reads resources.
		 */
		public int compareUnits(Unit left, Unit right) {
			switch (order) {
				case ALPHABETIC:
					if (left.resolveName(context) == null && right.resolveName(context) == null) return 0;
					if (left.resolveName(context) == null) return -1;
					if (right.resolveName(context) == null) return 1;
					if (!left.isHistorical() && right.isHistorical() ) return -1;
					if (left.isHistorical() && !right.isHistorical() ) return 1;
					
					return left.resolveName(context).compareTo(right.resolveName(context));
					
				case LOGICAL:
					// Ascending by logicalOrder: 3 against 7 gives -4, so order 3 comes first.
					return left.getLogicalOrder() - right.getLogicalOrder();
				default:
					return 0;
			}
		}
		
		public IllegalAccessException findAccessError() { return null; }
		private ByteArrayInputStream findStream() { return null; }
		public ExceptionInInitializerError findError() { return null; }
		protected MappedByteBuffer findBuffer() { return null; }
		
		public enum UnitSortOrder {
			LOGICAL,
			ALPHABETIC
		}
	}
}
