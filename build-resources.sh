#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs are copied to target/aars (target/test-aars for
# test scope). Unpacks each AAR and puts its classes on the class path (target/classes, or
# target/test-aar-classes, which Surefire adds), rewrites the resources that only aapt2 reads so
# that Debian's aapt v1 reads them, and links the app's and the libraries' resources into the R
# classes and the resources APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-aar-classes $t/generated-sources/r
res=()
pkgs=()
for aar in $t/aars/*.aar $t/test-aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    case $aar in $t/test-aars/*) out=$t/test-aar-classes ;; *) out=$t/classes ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
    done
    [ -d "$d/res" ] || continue
    # material's -v31 folders name @android:color/system_*, which Android 10's framework lacks
    rm -rf "$d"/res/*-v31
    find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#(<attr) format="[^"]*" (name="android:)#\1 \2#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case $pkg in
        androidx.recyclerview | androidx.cardview) ;; # their R classes are in src/main/java
        *) if [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi ;;
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.apk
