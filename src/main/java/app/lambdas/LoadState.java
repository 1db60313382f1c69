/*
 * Mutable holder for a writer, reader, decoder, format, result and timestamp.
 */
package app.lambdas;

public final class LoadState {
    public g3.m_2 writer;
    public g3.c_2 reader;
    public y2.h decoder;
    public u2.o0 format;
    public Object result;
    public long timestamp;
}
