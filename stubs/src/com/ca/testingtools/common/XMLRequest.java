/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.common;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A server's XML answer.
 */
public class XMLRequest {

    private final Document document;

    public XMLRequest(InputStream in) throws Exception {
        document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }

    /**
     * @return the answer's command element, or an Error element whose msg tells what failed
     */
    public Element getCommand() {
        return document.getDocumentElement();
    }
}
