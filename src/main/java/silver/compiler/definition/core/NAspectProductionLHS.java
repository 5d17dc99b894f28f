/*
 * Provides the abstract runtime node class for the AspectProductionLHS nonterminal, pairing static
 * attribute metadata sized from Init counts with one location annotation per instance. The
 * location is handed to the constructor possibly unevaluated and is forced and cached the first
 * time its getter runs. DecorationSiteWrapper lets an already decorated node be used where a node
 * of this type is expected: decorate calls and structural queries pass through to the held
 * DecoratedNode, and the other node hooks it declares all throw. The Nonterminalton nested class
 * exposes the nonterminal's qualified name and the shared inherited attribute name array.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NAspectProductionLHS extends Node implements silver.core.Alocation
{

   // Inherited attribute count and names
   public static final int num_inh_attrs = Init.count_inh__ON__AspectProductionLHS;
   /**
    * Created with num_inh_attrs null entries; the name getter and Nonterminalton.getOccursInh
    * return from this same array, so the two can never disagree.
    */
   public static final String[] occurs_inh = new String[num_inh_attrs];

   // Synthesized attribute count and names
   public static final int num_syn_attrs = Init.count_syn__ON__AspectProductionLHS;
   public static final String[] occurs_syn = new String[num_syn_attrs];
   /**
    * Parallel to occurs_syn: the default at index k belongs to the synthesized attribute whose
    * name is at occurs_syn[k].
    */
   public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs]; // Default values, if defined, otherwise null

   // Constructor
   protected NAspectProductionLHS(final boolean isUnique, final Object location) {
      super(isUnique);
      // Stored untyped so an unevaluated value can wait here until the location is first
      // requested.
      this.anno_silver_core_location = location;
   }

   // Annotation: location
   protected Object anno_silver_core_location;
   public final silver.core.NLocation getAnno_silver_core_location() {
      // demand produces the value; anything that is not an NLocation makes the cast throw
      // ClassCastException.
      silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
      // Caching the evaluated location back into the field means demand later receives the
      // finished value rather than the original lazy one.
      anno_silver_core_location = result;
      return result;
   }

   public final String[] getAnnoNames() {
      // Each call returns a fresh array, so changes made by one caller are not visible to the
      // next.
      return new String[] {"silver:core:location"};
   }

   public final Object getAnno(final String name) {
      // Matching is exact and case-sensitive; passing null throws NullPointerException from
      // equals.
      if (name.equals("silver:core:location")) {
         return getAnno_silver_core_location();
      }
      throw new SilverInternalError("Invalid annotation " + name);
   }

   public final int getNumberOfSynAttrs() {
      return num_syn_attrs;
   }

   public final Lazy getDefaultSynthesized(final int index) {
      // The index is not checked, so values outside 0 to num_syn_attrs - 1 throw
      // ArrayIndexOutOfBoundsException, and a slot without a default gives null.
      return defaultSynthesizedAttributes[index];
   }

   public final String getNameOfSynAttr(final int index) {
      return occurs_syn[index];
   }

   public final int getNumberOfInhAttrs() {
      return num_inh_attrs;
   }

   public final String getNameOfInhAttr(final int index) {
      return occurs_inh[index];
   }

   // The Decoration Site Wrapper
   public static final class DecorationSiteWrapper extends NAspectProductionLHS {
      /**
       * The decorated node that receives every forwarded call.
       */
      private DecoratedNode ref;

      public DecorationSiteWrapper(final DecoratedNode decoratedRef) {
         // Casts the wrapped node to NAspectProductionLHS, which throws if it has another type,
         // and evaluates its location immediately so the wrapper carries the same value.
         super(true, ((NAspectProductionLHS)decoratedRef.getNode()).getAnno_silver_core_location());
         this.ref = decoratedRef;
      }

      public DecoratedNode decorate(final DecoratedNode p, final Lazy[] i) {
         // Decorating the wrapper just decorates the referenced node, so the wrapper's own
         // attribute hooks are never consulted.
         return ref.decorate(p, i);
      }

      public DecoratedNode decorate(final DecoratedNode p, final Lazy[] i, final DecoratedNode f, final boolean mf) {
         return ref.decorate(p, i, f, mf);
      }


      /**
       * Each structural query reads from the underlying node, so callers see the wrapped
       * production's type, name and children.
       */
      public TypeRep getType() {
         return ref.getNode().getType();
      }

      public String getName() {
         return ref.getNode().getName();
      }

      public int getNumberOfChildren() {
         return ref.getNode().getNumberOfChildren();
      }

      public Object getChild(final int index) {
         return ref.getNode().getChild(index);
      }

      @Override
      public Object getChildLazy(final int index) {
         return ref.getNode().getChildLazy(index);
      }

      @Override
      public RTTIManager.Prodleton<? extends Node> getProdleton() {
         return ref.getNode().getProdleton();
      }

      // We should never call any of the following methods:

      public Lazy getChildDecSite(final int index) {
         // Reaching any hook in this group means the wrapper was decorated directly instead of
         // through the forwarding decorate methods, so each one raises an internal error.
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public Lazy[] getChildInheritedAttributes(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }



      public int getNumberOfLocalAttrs() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public String getNameOfLocalAttr(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public Lazy getLocal(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy getLocalDecSite(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public boolean getLocalIsForward(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy[] getLocalInheritedAttributes(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public boolean hasForward() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Node evalForward(final DecoratedNode context) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Node evalUndecorate(final DecoratedNode context) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy[] getForwardInheritedAttributes() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      /**
       * Synthesized attribute values live on the referenced DecoratedNode, not on this wrapper.
       */
      public Lazy getSynthesized(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

   }

   // Nonterminalton
   public final static RTTIManager.Nonterminalton<NAspectProductionLHS> nonterminalton = new Nonterminalton();

   /**
    * Runtime type descriptor supplying the qualified name of this nonterminal and its inherited
    * attribute names.
    */
   public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAspectProductionLHS> {
      public String getName() {
         return "silver:compiler:definition:core:AspectProductionLHS";
      }

      public String[] getOccursInh() {
         // Hands back the static occurs_inh array directly rather than a copy.
         return occurs_inh;
      }
   }

}
