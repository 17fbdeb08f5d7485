/*
 * Glide cache key made of a source key and a signature key. Two keys are equal only when both
 * parts are equal, and both parts feed the disk-cache digest. Both must be non-null, since equals,
 * hashCode and updateDiskCacheKey dereference them.
 */
package com.galretra.technologyart.network;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return this.sourceKey;
    }

    public boolean equals(Object other) {
        if (!(other instanceof DataCacheKey)) {
            return false;
        } else {
            DataCacheKey otherKey = (DataCacheKey)other;
            return this.sourceKey.equals(otherKey.sourceKey) && this.signature.equals(otherKey.signature);
        }
    }

    public int hashCode() {
        int result = this.sourceKey.hashCode();
        result = 31 * result + this.signature.hashCode();
        return result;
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    /**
     * Order matters: source bytes enter the digest before signature bytes, and swapping them gives
     * a different disk cache file name.
     */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
