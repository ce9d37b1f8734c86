#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes into target/classes, and links the app's and their resources with Debian's aapt
# into target/resources.ap_ (loaded by Robolectric), writing R classes for the library packages only.
set -euo pipefail
cd "$(dirname "$0")"
target=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-unpacked"

res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    # The committed src/main/java/androidx/cardview/R.java is the only R of its package.
    [ "$package" != androidx.cardview ] && packages+=("$package")
    if [ -d "$dir/res" ]; then
        # aapt1 takes neither <id name=".."/> nor re-defined android: attributes in values, nor forward
        # @id/ references in layouts.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g;
            s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res_dirs+=(-S "$dir/res")
    fi
done
# Left there, these would turn surefire to the module path.
rm -rf "$target/classes/module-info.class" "$target/classes/META-INF"

custom=${packages[0]}
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_dirs[@]}" \
    -F "$target/resources.ap_" -J "$target/generated-sources/r" \
    --custom-package "$custom" --extra-packages "$extra"
