/*
 * Spatial index that stores items by their point and returns the ones that fall inside a query
 * rectangle. Each node either keeps its items in a set or, after split, has four children covering
 * its quadrants; insertAt routes items down to a leaf, and collectInto visits only nodes whose
 * bounds meet the query area.
 */
package spatial;

import com.google.maps.android.geometry.Point;
import com.google.maps.android.geometry.Bounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class QuadTree<T extends QuadTree.Positioned> {

  public interface Positioned {
    public Point getPoint();
  }

  private final int depth;
  private final Bounds bounds;
  private List<QuadTree<T>> children = null;
  private Set<T> items;
  
	public QuadTree(double minX, double maxX, double minY, double maxY) {
		this(new Bounds(minX, maxX, minY, maxY));
	}
	
	private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
		this(new Bounds(minX, maxX, minY, maxY), depth);
	}

	public QuadTree(Bounds bounds) {
		this(bounds, 0);
	}

	private QuadTree(Bounds bounds, int depth) {
		this.bounds = bounds;
		this.depth = depth;
	}

	private void insertAt(double x, double y, T item) {
		// If there are children, push the insertion down a level
		if (children != null) {
			Bounds r = bounds;
			int index;
			// The quadrant index follows the order in which split creates the children: 0 is low-x
			// low-y, 1 high-x low-y, 2 low-x high-y, 3 high-x high-y; a point on a midline goes to
			// the higher side. With bounds 0..100 on both axes and the point (60, 20), the index
			// is 1.
			if (y < r.midY) {
				index = x < r.midX ? 0 : 1;
			} else {
				index = x < r.midX ? 2 : 3;
			}
			children.get(index).insertAt(x, y, item);
		} else {
			if (items == null) {
				items = new LinkedHashSet<>();
			}
			items.add(item);
			// A leaf splits once it holds more than 50 items. The depth cap of 40 stops endless
			// splitting when more than 50 items share one point.
			if (items.size() > 50 && depth < 40) {
				split();
			}
		}
	}

	private void collectInto(Bounds area, Collection<T> collection) {
		if (!bounds.intersects(area)) return;
		
		if (children != null) {
			for (QuadTree<T> child : children) child.collectInto(area, collection);
		} else if (items != null) {
			// When the node lies wholly inside the area, every item is taken without testing its
			// point.
			if (area.contains(bounds)) {
				collection.addAll(items);
			} else {
				for (T b : items) {
					if (area.contains(b.getPoint())) collection.add(b);
				}
			}
		}
	}

	private void split() {
		// Create children
		Bounds r = bounds;
		children = new ArrayList<>(4);
		children.add(new QuadTree<>(r.minX, r.midX, r.minY, r.midY, depth + 1));
		children.add(new QuadTree<>(r.midX, r.maxX, r.minY, r.midY, depth + 1));
		children.add(new QuadTree<>(r.minX, r.midX, r.midY, r.maxY, depth + 1));
		children.add(new QuadTree<>(r.midX, r.maxX, r.midY, r.maxY, depth + 1));
		// Re-insert the items
		Set<T> oldItems = items;
		// items is cleared before reinserting, so that insertAt, now seeing the children, sends
		// each item down to a child.
		items = null;
		for (T item : oldItems)
			insertAt(item.getPoint().x, item.getPoint().y, item);
	}

	public void add(T item) {
	  Point point = item.getPoint();
	  // Items whose point lies outside the root bounds are dropped without notice.
	  if (bounds.contains(point.x, point.y))
	    insertAt(point.x, point.y, item);
	}

	/**
	 * Clear all the items from this tree and free up any memory used by child
	 * trees.
	 */
	public void clear() {
		children = null;
		if (items != null)
			items.clear();
	}

	/*
	 * Queries
	 */

	public Collection<T> query(Bounds area) {
		Collection<T> result = new ArrayList<>();
		collectInto(area, result);
		return result;
	}
}
