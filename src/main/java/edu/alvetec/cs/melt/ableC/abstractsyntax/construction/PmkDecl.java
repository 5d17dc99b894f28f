/*
 * Builds a statement that declares one variable from a name, a type, an initializing expression
 * and a location. PmkDecl keeps the four arguments as possibly lazy children. Invoke wraps them in
 * a node, decorates it with the origin context, and assembles a declStmt holding one variableDecls
 * with no storage class and no attributes. The declared base type is read from a local attribute
 * of the decorated node, while the name, initializer expression and location come from its
 * children. Static tables and overridden accessors expose children and locals by index, and
 * Factory calls invoke from an argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;

import silver.core.NLocation;

/**
 * A function node that evaluates <code>mkDecl</code>.
 */
public final class PmkDecl extends FunctionNode {

    /**
     * Child indices in argument order: name 0, type 1, initial value 2, location 3.
     */
    public static final int i_n = 0;
    public static final int i_typ = 1;
    public static final int i_v = 2;
    public static final int i_l = 3;

    /**
     * The number of local attributes on nodes with this type.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkDecl;
    /**
     * Local attribute names, indexed like localAttributes and returned by getNameOfLocalAttr.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Inherited-attribute slot arrays per child; only the type and value children get arrays in
     * the static block, so entries 0 (the name string) and 3 (the location) stay null and
     * getChildInheritedAttributes returns null for them.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        
        // Slot counts follow each child's node type: NType for the type child and NExpr for the
        // value child.
        childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
        childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
    }

    /**
     * Each field holds either the argument as passed or, after its getter runs, the resolved
     * value.
     */
    private Object child_n;
    private Object child_typ;
    private Object child_v;
    private Object child_l;

    public PmkDecl(final Object c_n, final Object c_typ, final Object c_v, final Object c_l) {
        super();
        this.child_n = c_n;
        this.child_typ = c_typ;
        this.child_v = c_v;
        this.child_l = c_l;
    }

    /**
     * Resolves the name through Util.demand, casts it to StringCatter and stores the result back,
     * so later calls reuse the stored value.
     */
    public final StringCatter getChild_n() {
        final StringCatter tmp = (StringCatter)Util.demand(this.child_n);
        this.child_n = tmp;
        return tmp;
    }

    public final NType getChild_typ() {
        final NType tmp = (NType)Util.demand(this.child_typ);
        this.child_typ = tmp;
        return tmp;
    }

    public final NExpr getChild_v() {
        final NExpr tmp = (NExpr)Util.demand(this.child_v);
        this.child_v = tmp;
        return tmp;
    }

    public final NLocation getChild_l() {
        final NLocation tmp = (NLocation)Util.demand(this.child_l);
        this.child_l = tmp;
        return tmp;
    }

    /**
     * Returns resolved children for indices 0 to 3 and null for anything else.
     */
    @Override
    public Object getChild(final int index) {
        switch (index) {
        case i_n:
            return this.getChild_n();
        case i_typ:
            return this.getChild_typ();
        case i_v:
            return this.getChild_v();
        case i_l:
            return this.getChild_l();
        default:
            return null;
        }
    }

    /**
     * Returns the stored field without resolving it.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
        case i_n:
            return this.child_n;
        case i_typ:
            return this.child_typ;
        case i_v:
            return this.child_v;
        case i_l:
            return this.child_l;
        default:
            return null;
        }
    }

    /**
     * None of the four children has a declaration site, so every index yields null.
     */
    @Override
    public Lazy getChildDecSite(final int index) {
        switch (index) {
        case i_n:
            return null;
        case i_typ:
            return null;
        case i_v:
            return null;
        case i_l:
            return null;
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 4;
    }

    /**
     * Valid keys run from 0 to num_local_attrs minus 1; other keys throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    
    @Override
    public Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }
    
    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }
    
    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkDecl";
    }

    /**
     * After decoration, the result is nested as declStmt(variableDecls(nil storage class, nil
     * attributes, base type, declarator list)). The base type is the local attribute at the
     * Init-supplied bty index, taken decorated and passed through Thunk.transformUndecorate; child
     * 1 is not read here directly. The declarator list is a cons onto nilDeclarator, so it holds
     * exactly one declarator: a name from child 0, a baseTypeExpr, no attributes, and an
     * initializer from child 2. Child 3 supplies the location for both the name and the
     * initializer. Any Throwable is wrapped in a TraceException naming the function.
     */
    public static NStmt invoke(final OriginContext originCtx, final Object c_n, final Object c_typ, final Object c_v, final Object c_l) {
        try {
            final DecoratedNode context = new PmkDecl(c_n, c_typ, c_v, c_l).decorate(originCtx);
            return new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_construction_DeclHelpers_sv_79_2_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkDecl)), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.childAsIsLazy(0), context.childAsIsLazy(3)), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childAsIsLazy(3)))), new PnilDeclarator(false))));
        } catch (final Throwable t) {
            throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkDecl", t);
        }
    }

    /**
     * Generic entry point: reads children 0 to 3 by position and ignores annotations; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static final class Factory extends NodeFactory<NStmt> {
        @Override
        public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return PmkDecl.invoke(originCtx, children[0], children[1], children[2], children[3]);
        }
        
        /**
         * Curried type: a four-argument function taking String, Type, Expr and Location and
         * returning Stmt.
         */
        @Override
        public final AppTypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
        }
        
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkDecl";
        }
    }

    /**
     * Shared factory instance.
     */
    public static final NodeFactory<NStmt> factory = new Factory();

}
