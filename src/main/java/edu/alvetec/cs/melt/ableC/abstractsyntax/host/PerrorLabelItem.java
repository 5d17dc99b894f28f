/*
 * Defines the childless error production for the LabelItem nonterminal in the Silver runtime, as a
 * node subclass whose attribute tables are static arrays shared by every instance. The runtime
 * reads children, synthesized, local and inherited equations through the overridden accessors,
 * which index into these tables. The tables start empty, and initProductionAttributeDefinitions
 * fills the sourceLocation slot. Prodleton rebuilds the node from reflected ASTs, and Factory
 * builds it from a function-style call; both return a fresh node with no arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PerrorLabelItem extends NLabelItem  {

    public static final String[] childTypes = {
        
    };

    /**
     * The local-attribute count comes from the shared Init registry, so every local table below is
     * sized to match it.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_errorLabelItem;

    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Sized by the nonterminal's synthesized count and shared by all instances; slots stay null
     * until initProductionAttributeDefinitions assigns them.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NLabelItem.num_syn_attrs];

    public static final Lazy[][] childInheritedAttributes = {
    
    };
    
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[NLabelItem.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {
    
    }; 

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * The origin argument is not stored, so all four constructors produce the same node apart from
     * the uniqueness flag passed to the superclass.
     */
    public PerrorLabelItem(final NOriginInfo origin, boolean isUniqueInvocation) {
        super(isUniqueInvocation);
        
    }

    public PerrorLabelItem(final NOriginInfo origin) {
        this(origin, false);
    }

    public PerrorLabelItem(boolean isUniqueInvocation) {
        this(null, isUniqueInvocation);
    }

    /**
     * Delegates to the origin-only constructor with null, which then passes false for uniqueness.
     */
    public PerrorLabelItem() {
        this(null);
    }

    @Override
    public final Object getChild(final int index) {
        // There are no children, so every index, including 0, falls to the default and yields
        // null.
        switch(index) {
        default:
            return null;
        }
    } 

    @Override
    public final Object getChildLazy(final int index) {
        switch(index) {
        default:
            return null;
        }
    }

    @Override
    public final Lazy getChildDecSite(final int index) {
        switch(index) {
        default:
            return null;
        }
    }
    @Override
    public final int getNumberOfChildren() {
        // Reads the empty childTypes array, so this is always 0.
        return childTypes.length;
    } 

    @Override
    public final Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    @Override
    public final Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public final Lazy[] getChildInheritedAttributes(final int key) {
        // With no children this array is empty, so every key is out of range.
        return childInheritedAttributes[key];
    }

    @Override
    public final Node evalUndecorate(final DecoratedNode context) {
        // The node has no decorated children to strip, so its undecorated form is the node itself.
        return this;
    }

    @Override
    public final boolean hasForward() {
        // Returning false tells the runtime to use this production's own equations rather than a
        // forward tree.
        return false;
    }

    @Override
    public final Node evalForward(final DecoratedNode context) {
        // Reached only if a caller ignores hasForward returning false, so it reports an internal
        // inconsistency rather than a user error.
        throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem erroneously claimed to forward");
    }

    @Override
    public final Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public final boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    @Override
    public final Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public final Lazy getLocalDecSite(final int key) {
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
    public final String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem";
    }

    /**
     * Builds a new type rep on each call; it names the LabelItem nonterminal, while getName names
     * the production.
     */
    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem");
    }

    /**
     * Must run before sourceLocation is demanded on any decorated node of this production, because
     * getSynthesized returns the raw slot.
     */
    static void initProductionAttributeDefinitions() {
        
  
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_LabelItem] = new Lazy() {
   @Override public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // An error item has no real position, so it reports the file name "nowhere" with all six
    // numeric fields set to -1.
    return new silver.core.Ploc(false, new common.StringCatter("nowhere"), -1, -1, -1, -1, -1, -1);

   }
  };

    }

    public static final class Prodleton extends RTTIManager.Prodleton<PerrorLabelItem> {

        public final String getName() {
            return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem";
        }

        @Override
        public final PerrorLabelItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert(annotationNames.length == annotationASTs.length);
            final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem");
            // Unification also succeeds when resultType is an unbound type variable, letting
            // generic callers reify this production.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem AST.");
            }
            if (childASTs.length != 0) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem expected " + "0 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = {
                
            };
            // Arrays.equals compares the lists by position, so any supplied annotation name, even
            // one, makes the two arrays unequal and triggers the error.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            return new PerrorLabelItem();
        }

        @Override
        public final PerrorLabelItem constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            counter = 0;
            return new PerrorLabelItem();
        }

        @Override
        public final RTTIManager.Nonterminalton<NLabelItem> getNonterminalton() {
            return NLabelItem.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            return "top::LabelItem ::= ";
        }

        @Override
        public int getChildCount() {
            return 0;
        }

        @Override
        public String[] getOccursInh() {
            // Returns the inherited-attribute names declared on the nonterminal, as this
            // production adds none of its own.
            return occurs_inh;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }

        @Override
        public String[] getChildTypes() {
            return childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    /**
     * Single shared instance, returned by getProdleton for reflection over this production.
     */
    public static final RTTIManager.Prodleton<PerrorLabelItem> prodleton = new Prodleton();

    @Override
    public final RTTIManager.Prodleton<PerrorLabelItem> getProdleton() {
        return PerrorLabelItem.prodleton;
    }

    public static final NodeFactory<NLabelItem> factory = new Factory();

    public static final class Factory extends NodeFactory<NLabelItem> {
        @Override
        public final NLabelItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new PerrorLabelItem();
        }

        @Override
        public final AppTypeRep getType() {
            // Describes a function of zero parameters whose result is the LabelItem nonterminal
            // type.
            return new AppTypeRep(new FunctionTypeRep(0, new String[] {
                
            }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem"));
        }

        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorLabelItem";
        }
    }
}
