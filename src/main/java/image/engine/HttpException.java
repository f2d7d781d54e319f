/*
 * An IOException for a failed HTTP request that carries an integer status code. Every constructor
 * chains down to the three-argument one. Built from a message alone, the exception stores a status
 * code of -1. Built from a code alone, 404 for example, the message reads "Http request failed
 * with status code: 404".
 */
package image.engine;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException
{
    private final int statusCode;

    public HttpException( int statusCode )
    {
        this( "Http request failed with status code: " + statusCode, statusCode );
    }

    public HttpException( String message )
    {
        this( message, -1 );
    }

    public HttpException( String message, int statusCode )
    {
        this( message, statusCode, null );
    }

    public HttpException( String message, int statusCode, @Nullable Throwable cause )
    {
        // The cause may be null; the two shorter constructors that take a message pass null here.
        super( message, cause );
        this.statusCode = statusCode;
    }
}
