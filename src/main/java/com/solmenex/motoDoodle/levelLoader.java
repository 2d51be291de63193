/*
 * Parses a level's SVG asset with SAX. Each pair of neighbouring polyline points, in file order,
 * goes to the level controller's addLine along with the polyline's stroke colour and the current
 * levelScene. The scene must therefore be set before the call. An asset that can't be opened or
 * read prints its stack trace and adds no ground. A parser that can't be configured is rethrown as
 * SAXException, and parse errors propagate as they are.
 */
package com.solmenex.motoDoodle;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import android.graphics.Color;

/**
 * Reads a level's SVG asset and builds its ground: each polyline's neighbouring points become one
 * line of ground, left to right.
 */
public class levelLoader {

	public void loadLevelFromAsset(final GameLogicController gameLogicController, final String assetPath) throws SAXException {
		final DefaultHandler polylineHandler = new DefaultHandler() {
			@Override
			public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
				if (!qName.equals("polyline")) {
					return;
				}
				// Color.parseColor throws IllegalArgumentException on a colour string it doesn't
				// know.
				final int colour = Color.parseColor(attributes.getValue("stroke"));
				// For example, "0,28000 2000,27990 4000,27900" gives two segments, and a polyline
				// with a single point gives none.
				final String[] points = attributes.getValue("points").trim().split("\\s+");
				for (int i = 1; i < points.length; i++) {
					final String[] from = points[i - 1].split(",");
					final String[] to = points[i].split(",");
					gameLogicController.levelController.addLine(Float.parseFloat(from[0]), Float.parseFloat(from[1]),
							Float.parseFloat(to[0]), Float.parseFloat(to[1]), colour, gameLogicController.levelScene);
				}
			}
		};
		try {
			final InputStream levelStream = gameLogicController.getAssets().open(assetPath);
			try {
				SAXParserFactory.newInstance().newSAXParser().parse(levelStream, polylineHandler);
			} finally {
				levelStream.close();
			}
		} catch (final ParserConfigurationException e) {
			throw new SAXException(e);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
}
