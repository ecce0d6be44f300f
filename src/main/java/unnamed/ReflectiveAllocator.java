/*
 * Creates instances through a stored static Method. After InstanceAllocator.checkInstantiable(c)
 * runs, the method is invoked with no receiver and the arguments c and Object.class, and its
 * result is cast unchecked to T.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator{
        public final Method method;
        public ReflectiveAllocator(Method method) {
            this.method = method;
        }

        @Override
        public final <T> T allocateInstance(Class<T> c) throws IllegalAccessException, InvocationTargetException {
            InstanceAllocator.checkInstantiable(c);
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException.
            return (T) method.invoke(null, c, Object.class);
        }
    }
