// Stand-in for part of the AndEngine GLES1 game engine (not served by any registry here): a line
// from (x1, y1) to (x2, y2); its size is the span between the two points.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.Shape;

public class Line extends Shape {

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth) {
		super(pX1, pY1, pX2 - pX1, pY2 - pY1);
	}
}
