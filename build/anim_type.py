#!/usr/bin/env python3
"""Moves the anim type of a linked resource package from type id 0x02 to 0x01.

Debian's aapt stops with "First type is not attr!" when type 1 is anything but attr or empty, so
public.xml pins anim at 0x7f02 with the entry numbers the code uses and leaves type 1 empty. This
renumbers the anim type to 1 in resources.arsc, every reference to an anim in the table and in the
compiled XML files, and the R.java files, so that the code's 0x7f01.... anim ids resolve.
Usage: anim_type.py resources.ap_ R_SOURCE_DIR
"""
import os
import struct
import sys
import zipfile

OLD, NEW = 0x02, 0x01


def fix_value(buf, pos):
    # Res_value: size u16, res0 u8, dataType u8, data u32; references are types 1, 2 and 7.
    data_type = buf[pos + 3]
    if data_type in (0x01, 0x02, 0x07):
        data = struct.unpack_from('<I', buf, pos + 4)[0]
        if data >> 16 == 0x7f00 | OLD:
            struct.pack_into('<I', buf, pos + 4, (0x7f00 | NEW) << 16 | (data & 0xffff))


def fix_type_chunk(buf, pos):
    header_size, size = struct.unpack_from('<HI', buf, pos + 2)
    if buf[pos + 8] == OLD:
        buf[pos + 8] = NEW
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        off = struct.unpack_from('<I', buf, pos + header_size + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = pos + entries_start + off
        e_size, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:
            count_maps = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + e_size
            for _ in range(count_maps):
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + e_size)


def fix_arsc(buf):
    header_size = struct.unpack_from('<H', buf, 2)[0]
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            type_strings = struct.unpack_from('<I', buf, pos + 268)[0]
            sp = pos + type_strings
            sp_head = struct.unpack_from('<H', buf, sp + 2)[0]
            offsets = sp + sp_head
            a, b = struct.unpack_from('<II', buf, offsets + 4 * (OLD - 1))[0], struct.unpack_from('<I', buf, offsets + 4 * (NEW - 1))[0]
            struct.pack_into('<II', buf, offsets + 4 * (NEW - 1), a, b)
            p = pos + chead
            while p < pos + csize:
                t, h, s = struct.unpack_from('<HHI', buf, p)
                if t == 0x0202 and buf[p + 8] == OLD:
                    buf[p + 8] = NEW
                elif t == 0x0201:
                    fix_type_chunk(buf, p)
                p += s
        pos += csize


def fix_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0102:
            ext = pos + chead
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
        pos += csize


def main(apk, r_dir):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                fix_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    for root, _, files in os.walk(r_dir):
        for name in files:
            if name == 'R.java':
                path = os.path.join(root, name)
                text = open(path).read()
                open(path, 'w').write(text.replace('=0x7f%02x' % OLD, '=0x7f%02x' % NEW)
                                      .replace('0x7f%02x' % OLD, '0x7f%02x' % NEW))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
