/*
 * Chains one or more Transformations into one. transform feeds each step's output into the next
 * step in the order given. updateDiskCacheKey passes the same digest through every member in that
 * order. equals and hashCode come from the list of members, so two chains are equal only when they
 * hold equal members in the same order.
 */
package image.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements Transformation<T>
{

    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation( @NonNull Transformation<T>... transformations )
    {
        // An empty chain is rejected, so transform always runs at least one step.
        if ( transformations.length == 0 )
        {
            throw new IllegalArgumentException( "MultiTransformation must contain at least one Transformation" );
        }
        this.transformations = Arrays.asList( transformations );
    }

    @Override
    public void updateDiskCacheKey( @NonNull MessageDigest messageDigest )
    {
        for ( Transformation<T> transformation : transformations )
        {
            transformation.updateDiskCacheKey( messageDigest );
        }
    }

    @NonNull
    @Override
    public Resource<T> transform( @NonNull Context context, @NonNull Resource<T> resource, int width,
                                  int height )
    {
        Resource<T> previous = resource;
        for ( Transformation<T> transformation : transformations )
        {
            Resource<T> transformed = transformation.transform( context, previous, width, height );
            // An intermediate result is recycled once the next step has produced its output. The
            // caller's input is never recycled, and neither is a result the next step returned as
            // its own output. Example with steps A and B: for input r, A gives a and B gives b.
            // After A nothing is recycled, because previous is r. After B, a is recycled, because
            // it is neither r nor b.
            if ( previous != null && !previous.equals( resource )
                    && !previous.equals( transformed ) )
            {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o instanceof MultiTransformation )
        {
            MultiTransformation<?> other = ( MultiTransformation<?> ) o;
            // Both lists come from Arrays.asList, so this is order-sensitive, element-by-element
            // List equality.
            return transformations.equals( other.transformations );
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return transformations.hashCode();
    }
}
