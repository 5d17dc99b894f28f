/*
 * Represents one cell of a Names list: a head Name child and a tail Names child, both held
 * unevaluated and forced on first access. Static per-production tables hold the attribute
 * equations, and initProductionAttributeDefinitions fills them with lazy equations for the
 * pretty-print list, the names list, the count, passing appendedNames down to the tail, and the
 * rebuilt appendedNamesRes list. The synthesized and child-inherited slots it fills stay null
 * until that method has run. The nested Prodleton lets reflection rebuild the node from an AST,
 * and the nested Factory builds it from a children array.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsName extends NNames   {



	/**
	 * Children may be thunks or already-built nodes; they are stored as given and only evaluated
	 * by the getters.
	 */
	public PconsName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
		
	}
	public PconsName(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsName(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsName(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	private Object child_h;
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip the
	 * forcing; the cast throws ClassCastException if the forced value is not an NName.
	 */
	public final NName getChild_h() {
		NName undecorated = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) Util.demand(child_h);
		child_h = undecorated;
		return undecorated;
	}
	private Object child_t;
	/**
	 * Same force-and-cache pattern as getChild_h, here for the NNames tail.
	 */
	public final NNames getChild_t() {
		NNames undecorated = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNames) Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h:
			return this.getChild_h();
		case i_t:
			return this.getChild_t();
		default:
			return null;
	}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h:
			return this.child_h;
		case i_t:
			return this.child_t;
		default:
			return null;
	}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
	}
	}
	

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh undecorated copy from the undecorated forms of the decorated node's children,
	 * keeping both lazy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsName(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if something ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consName erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
	 	return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consName"; }
	public final static int i_h = 0;
	public final static int i_t = 1;
	public final static String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Name",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Names"
		};
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names");
	}
	/**
	 * Single shared descriptor, also returned by getProdleton, carrying this production's name,
	 * signature and child tables.
	 */
	public final static RTTIManager.Prodleton<PconsName> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<PconsName> {
		public RTTIManager.Nonterminalton<NNames> getNonterminalton() {
			return NNames.nonterminalton;
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:consName";
		}
		public String getTypeUnparse() {
			return "top::Names ::= h::Name t::Names ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		/**
		 * Reads the children positionally, head then tail; the annotation array is ignored because
		 * the production declares none.
		 */
		@Override public PconsName constructDirect(final Object[] c, final Object[] a) {
			int _count = 0;
			final Object new_h = c[_count++];
			final Object new_t = c[_count++];
			_count = 0;
			return new PconsName(new_h, new_t);
		}
		/**
		 * Checks in order that the requested type unifies with Names, that exactly two children
		 * are present, and that the annotation list is empty, throwing SilverError on the first
		 * mismatch. Each child is then reified against its own expected type, and a failure is
		 * rethrown with the child name, the child count and the child index (for example "t", 2,
		 * 1).
		 */
		@Override public PconsName reify(final NAST original, final ConsCell inh, final TypeRep t, final NAST[] c, final String[] annos, final NAST[] annoVals) {
			assert annos.length == annoVals.length;
			final TypeRep _remrdt = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names");
			if(!TypeRep.unify(t, _remrdt))
				throw new SilverError("reify is constructing " + t.toString() + ", but found " + _remrdt.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:consName AST.");
			if(c.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consName expected 2 child(ren), but got " + Integer.toString(c.length) + ".");
			final String[] _an_orig = new String[]{};
			if(!Arrays.equals(annos, _an_orig))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consName expected " + Util.namesToString(_an_orig, "no") + " annotation(s), but got " + Util.namesToString(annos, "none") + ".");
			final Object c_h;
			try {
				c_h = Reflection.reify(inh, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), c[i_h]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consName", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(inh, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names"), c[i_t]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consName", "t", 2, 1, e);
			}
			
			return new PconsName(c_h, c_t);
		}
	}

		
	@Override
	public RTTIManager.Prodleton<PconsName> getProdleton() {
		return prodleton;
	}


	/**
	 * All local-attribute arrays below are sized from this count.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consName;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NNames.num_syn_attrs];
	/**
	 * One row per child, indexed by i_h and i_t; the static block sizes each row by that child's
	 * own nonterminal's inherited-attribute count.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NNames.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Entries of -1, one per child.
	 */
	public final static int[] childInhContextTypeVars = {-1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static { // per-child inherited attribute tables

		
		childInheritedAttributes[i_h] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NNames.num_inh_attrs];
	}

	/**
	 * Must run before a decorated node of this production evaluates these attributes, otherwise
	 * the table lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		 // Builds the pretty-print list as a cons of the head's pp and the tail's pps, both left
		 // lazy so neither is computed until that element is demanded.
		 synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names));
			}
		};
		 // The names list is the head's name consed onto the tail's names, with both parts left
		 // lazy.
		 synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names));
			}
		};
		 // Each cell adds one to the tail's count; for example, if the tail reports 2, this cell
		 // reports 3. The tail is decorated and its count forced immediately.
		 synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 1 + ((Integer)context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names)).intValue();
			}
		};
		 // Only the tail receives appendedNames, and it gets this node's inherited value
		 // unchanged; the head has no such equation.
		 childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names);
			}
		};
		 // Copies this cell with the head undecorated and the tail replaced by the tail's own
		 // appendedNamesRes, so the list is rebuilt cell by cell down the tail chain.
		 synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedNamesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PconsName(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_h)),context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedNamesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Names));
			}
		};
	} 
		
	
		/**
		 * Shared factory instance, used where the production is applied as a function value.
		 */
		public final static NodeFactory<NNames> factory = new Factory();
	public final static class Factory extends NodeFactory<NNames> {
		/**
		 * Takes the children at positions i_h and i_t; the origin context and annotations are not
		 * used.
		 */
		public final NNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsName(children[i_h], children[i_t]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type Name -> Names -> Names, two parameters and no named ones.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names"));
		}
		public final String toString() {
		 return "edu:umn:cs:melt:ableC:abstractsyntax:host:consName";
		}

	}
}
